// Stand-in for the Unity engine: logs each message that the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage( String gameObject, String method, String message ) {
        Log.d( "UnityPlayer", "UnitySendMessage " + gameObject + " " + method + " " + message );
    }
}
