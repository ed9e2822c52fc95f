package com.sydaria.ramadafortlauderdaleairport;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * This generated permission name is the app package followed by ".permission.C2D_MESSAGE".
         */
        public static final String C2D_MESSAGE="com.sydaria.ramadafortlauderdaleairport.permission.C2D_MESSAGE";
    }
}
