package com.pritatec.sdk;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's Unity activity: the game calls callJava, and onACB hands a result back to it.
 */
public abstract class ImplBasePluginMainActivity extends UnityPlayerActivity {

    public abstract void callJava( String position );

    public void onACB( String position, boolean isClick ) {
        UnityPlayer.UnitySendMessage( "PluginMain", "onACB", position + "," + isClick );
    }
}
