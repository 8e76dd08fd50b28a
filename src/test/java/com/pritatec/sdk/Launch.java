/*
 * Drives the app by hand instead of asserting: it prints all log output, starts the launcher
 * activity, waits 3 seconds, then starts the activity the splash launched. It then runs the
 * comma-separated entries of the "calls" system property in order, for example
 * -Dcalls=gamestart,addBtn. "addBtn" adds the button, any other non-empty entry goes to callJava,
 * and empty entries are skipped.
 */
package com.pritatec.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.belvalor.AirplaneFlightPilotSimulator.BuildConfig;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith( RobolectricTestRunner.class )
public class Launch {

    /**
     * Loads the activity class named by the intent's component and sets it up; a missing class or
     * a non-Activity throws.
     */
    static Activity start( Intent intent ) throws Exception {
        System.out.println( "start " + intent.getComponent().getClassName() );
        return Robolectric.buildActivity( Class.forName( intent.getComponent().getClassName() )
                .asSubclass( Activity.class ), intent ).setup().get();
    }

    @Test
    public void launch() throws Exception {
        // Streams log items as they are written, so the stubs' lines appear on standard output.
        ShadowLog.stream = System.out;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage( BuildConfig.APPLICATION_ID );
        Activity splash = start( launcher );
        shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofSeconds( 3 ) );
        MyMainActivity main = (MyMainActivity) start( shadowOf( splash ).getNextStartedActivity() );
        // With the default "", split gives one empty entry, which is skipped, so no calls run.
        for ( String call : System.getProperty( "calls", "" ).split( "," ) ) {
            if ( call.equals( "addBtn" ) ) {
                main.addBtn();
            } else if ( !call.isEmpty() ) {
                main.callJava( call );
            }
        }
    }
}
