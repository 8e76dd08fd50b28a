package com.belvalor.AirplaneFlightPilotSimulator;

public final class Manifest {
    public static final class permission {
        /**
         * The permission name begins with the application ID, com.pritatec.fjkzmn.mi.
         */
        public static final String TT_PANGOLIN="com.pritatec.fjkzmn.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
