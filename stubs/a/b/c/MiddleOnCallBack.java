// Stand-in for the ad SDK's callback of lifecycle and exit calls.
package a.b.c;

public interface MiddleOnCallBack {
    void FiveOnSet( String WhichOne, boolean isOk );

    void ExitGame( boolean OnSet );
}
