// Stand-in for the ad SDK's callback of a rewarded video.
package a.b.c;

public interface MiddleADCallBack {
    void ADreward( boolean isClick );
}
