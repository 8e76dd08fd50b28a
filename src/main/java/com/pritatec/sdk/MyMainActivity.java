/*
 * Hosts the game screen and forwards its lifecycle and back-key events to the middleClass
 * singleton, which is initialised in onCreate. Ad requests arrive as position strings through
 * callJava, which either plays an interstitial or a rewarded video and answers through onACB. The
 * one onCallBack instance is passed to every later lifecycle call, and an optional bottom-left
 * button opens a support contact dialog.
 */
package com.pritatec.sdk;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.pritatec.fjkzmn.mi.R;

public class MyMainActivity extends ImplBasePluginMainActivity {

    @Override
    public void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Runs after super.onCreate, so the later resume, pause and destroy calls reach a
        // singleton that already holds this activity.
        middleClass.getInstance().init( this, this, true, false );
    }


    @Override
    public void onRestart() {
        Log.d( "=============111","onRestart" );
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume( this, onCallBack );
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause( this, onCallBack );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy( onCallBack );
    }


    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            // The back key is reported to otherExit but not consumed: super.onKeyDown still runs,
            // so the default back handling happens as well.
            middleClass.getInstance().otherExit( onCallBack );
        }
        return super.onKeyDown( keyCode, event );
    }

    /**
     * Both callbacks are empty, so the results middleClass reports through them have no effect in
     * this activity.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void FiveOnSet( String WhichOne, boolean isOk ) {
        }

        @Override
        public void ExitGame( boolean OnSet ) {
        }
    };


    /**
     * Overlays an 80 by 80 pixel button, 20 pixels in from the bottom-left corner, on top of the
     * existing content; each call adds another button.
     */
    public void addBtn(){
        Button btn = new Button(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        btn.setBackgroundResource( R.drawable.kefu);

        lp.gravity=Gravity.BOTTOM|Gravity.LEFT;
        lp.leftMargin=20;
        lp.bottomMargin=20;
        lp.height=80;
        lp.width=80;
        addContentView(btn, lp);

        btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                setDialog();
            }
        } );

    }

     /**
      * The dialog is not cancelable, so only its OK button, which has no listener, closes it.
      */
     void setDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder( this ).setTitle( "客服联系" ).setCancelable( false )
                .setPositiveButton( "OK", null )

                .setMessage( "尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n 客服QQ：123456789\n 办公时间：08:00-19:00 (全年)" );
        build.create().show();

    }

    /**
     * @param position 标识名字
     */
    @Override
    public void callJava( String position ) {
        Log.d( "unityShowAd","position :"+position );
    // Six position names map to an interstitial, and success is reported as true right after
    // InsertAD returns, without waiting for the ad to show or close; a null position throws here.
    if ( position.equals( "Interstitial" ) || position.equals( "gamestart" ) || position.equals( "exitgame" ) || position.equals( "gamefinish" ) || position.equals( "mainmenu" ) || position.equals( "gamepasue" ) ) {
        Log.d( "unityShowAd","insert ok" );
        //播放的插屏
            middleClass.getInstance().InsertAD( false );
            onACB(position,true);
    }
    // For a rewarded video the answer waits for ADreward, which passes isClick through as the
    // success flag; any other position is only logged.
    if ( position.equals( "videoeverything" ) ) {
        Log.d( "unityShowAd","reward ok" );
            //播放视频
        middleClass.getInstance().Video( true, new MiddleADCallBack() {
            @Override
            public void ADreward(boolean isClick) {
                if (isClick){
                    Log.d( "unityShowAd","isReward callback :" +isClick );
                    onACB( position, true );
                } else {
                    onACB( position,false );
                }
            }
        } );
    }
    }
}
