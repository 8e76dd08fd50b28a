/*
 * Robolectric tests run the splash activity and MyMainActivity through their lifecycles. They
 * check what reaches the ad SDK and Unity by reading the log lines that the two stubs write.
 * Before each test, launch creates a new splash from the package's launch intent. main() lets the
 * splash hand over, then fully sets up MyMainActivity from the intent the splash started. Each
 * test calls sent() once to drop setup output, then compares the exact text its own action
 * produced.
 */
package com.pritatec.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.belvalor.AirplaneFlightPilotSimulator.BuildConfig;
import com.pritatec.fjkzmn.mi.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith( RobolectricTestRunner.class )
public class AppTest {
    SplashActivity splash;

    @Before
    public void launch() {
        splash = Robolectric.buildActivity( SplashActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage( BuildConfig.APPLICATION_ID ) ).create().get();
    }

    /**
     * Needs launch to have run: idling 3000 ms reaches the splash's handover, and setup() takes
     * the new activity through create, start and resume.
     */
    ActivityController<MyMainActivity> main() {
        idle( 3000 );
        return Robolectric.buildActivity( MyMainActivity.class, shadowOf( splash ).getNextStartedActivity() ).setup();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task due by then, so
     * delayed posts fire without real waiting.
     */
    static void idle( long ms ) {
        shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( ms ) );
    }

    /**
     * Keeps only the two stubs' tags, one message per line, then clears the log so the next call
     * sees only newer entries; gives "" when nothing was logged.
     */
    static String sent() {
        String lines = "";
        for ( ShadowLog.LogItem item : ShadowLog.getLogs() ) {
            if ( item.tag.equals( "middleClass" ) || item.tag.equals( "UnityPlayer" ) ) {
                lines += item.msg + "\n";
            }
        }
        ShadowLog.clear();
        return lines;
    }

    /**
     * Takes the first child of the content frame as the view the activity added itself.
     */
    static View added( Activity activity ) {
        return ( (FrameLayout) activity.findViewById( android.R.id.content ) ).getChildAt( 0 );
    }

    @Test
    public void splashShowsArtFullScreenThenHandsOverAfterThreeSeconds() {
        // Masking with both flags ignores any other visibility bits the window may have set.
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals( hidden, splash.getWindow().getDecorView().getSystemUiVisibility() & hidden );
        assertEquals( R.drawable.sp, shadowOf( added( splash ).getBackground() ).getCreatedFromResId() );
        // A second splash is destroyed before its delay ends; the last assertion checks that it
        // never starts the next activity.
        Activity left = Robolectric.buildActivity( SplashActivity.class ).create().destroy().get();
        // Idling 2999 ms and then 1 ms pins the handover to exactly 3000 ms.
        idle( 2999 );
        assertNull( shadowOf( splash ).peekNextStartedActivity() );
        assertFalse( splash.isFinishing() );
        idle( 1 );
        assertEquals( MyMainActivity.class.getName(), shadowOf( splash ).getNextStartedActivity().getComponent().getClassName() );
        assertTrue( splash.isFinishing() );
        assertNull( shadowOf( left ).peekNextStartedActivity() );
    }

    @Test
    public void mainStartInitsAdSdk() {
        MyMainActivity main = main().get();
        // The activity is expected as both the activity and the context argument; startsWith
        // allows later log lines.
        assertTrue( sent().startsWith( "init " + main + " " + main + " true false\n" ) );
    }

    @Test
    public void lifecycleReachesAdSdkWithCallback() {
        ActivityController<MyMainActivity> main = main();
        // Matches the logged text, which prints the activity and the callback through their
        // toString.
        String with = main.get() + " " + main.get().onCallBack;
        sent();
        // Expected: each pause logs onPause and resume logs onResume; restart, start and stop log
        // nothing; destroy logs onDestroy with only the callback.
        main.pause().stop().restart().start().resume().pause().stop().destroy();
        assertEquals( "onPause " + with + "\nonResume " + with + "\nonPause " + with + "\nonDestroy " + main.get().onCallBack + "\n",
                sent() );
    }

    @Test
    public void backCallsOtherExitThenFinishes() {
        MyMainActivity main = main().get();
        sent();
        // Sends a whole press, down then up, as a real back key would.
        main.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
        main.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK ) );
        assertEquals( "otherExit " + main.onCallBack + "\n", sent() );
        assertTrue( main.isFinishing() );
    }

    @Test
    public void interstitialNamesShowAdAndReportTrue() {
        MyMainActivity main = main().get();
        sent();
        // Each name should give exactly one InsertAD false, then onACB with name,true.
        for ( String name : new String[] { "Interstitial", "gamestart", "exitgame", "gamefinish", "mainmenu", "gamepasue" } ) {
            main.callJava( name );
            assertEquals( "InsertAD false\nUnitySendMessage PluginMain onACB " + name + ",true\n", sent() );
        }
    }

    @Test
    public void rewardedVideoReportsRewardToGame() {
        MyMainActivity main = main().get();
        sent();
        main.callJava( "videoeverything" );
        // A regex is used because the callback's toString is not known ahead; the stub rewards at
        // once, so the Unity message lands in the same sent().
        assertTrue( sent().matches( "Video true .*\nUnitySendMessage PluginMain onACB videoeverything,true\n" ) );
    }

    @Test
    public void unknownNameSendsNothing() {
        MyMainActivity main = main().get();
        sent();
        // Names are matched case by case, so "Gamestart" is not "gamestart" and nothing is logged.
        main.callJava( "Gamestart" );
        assertEquals( "", sent() );
    }

    @Test
    public void customerServiceButtonOpensDialogThatOnlyOkCloses() {
        MyMainActivity main = main().get();
        main.addBtn();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) added( main ).getLayoutParams();
        // Expected: an 80 by 80 view with margins of 20, pinned bottom-left.
        assertArrayEquals( new int[] { 80, 80, 20, 20, Gravity.BOTTOM | Gravity.LEFT },
                new int[] { lp.width, lp.height, lp.leftMargin, lp.bottomMargin, lp.gravity } );
        assertEquals( R.drawable.kefu, shadowOf( added( main ).getBackground() ).getCreatedFromResId() );
        added( main ).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals( "客服联系", shadowOf( dialog ).getTitle() );
        // Back must leave the dialog open; only the positive button closes it.
        dialog.onBackPressed();
        assertTrue( dialog.isShowing() );
        dialog.getButton( AlertDialog.BUTTON_POSITIVE ).performClick();
        // Running the main looper lets the dismissal posted by the click finish.
        idle( 0 );
        assertFalse( dialog.isShowing() );
    }
}
