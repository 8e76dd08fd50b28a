// Stand-in for the ad SDK: shows no ads, logs each call with its arguments, and reports every
// rewarded video watched to the end.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final middleClass instance = new middleClass();

    public static middleClass getInstance() {
        return instance;
    }

    private static void log( String call ) {
        Log.d( "middleClass", call );
    }

    public void init( Activity activity, Context context, boolean a, boolean b ) {
        log( "init " + activity + " " + context + " " + a + " " + b );
    }

    public void onResume( Activity activity, MiddleOnCallBack callBack ) {
        log( "onResume " + activity + " " + callBack );
    }

    public void onPause( Activity activity, MiddleOnCallBack callBack ) {
        log( "onPause " + activity + " " + callBack );
    }

    public void onDestroy( MiddleOnCallBack callBack ) {
        log( "onDestroy " + callBack );
    }

    public void otherExit( MiddleOnCallBack callBack ) {
        log( "otherExit " + callBack );
    }

    public void InsertAD( boolean a ) {
        log( "InsertAD " + a );
    }

    public void Video( boolean a, MiddleADCallBack callBack ) {
        log( "Video " + a + " " + callBack );
        callBack.ADreward( true );
    }
}
