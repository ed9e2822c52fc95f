package com.sydaria.ramadafortlauderdaleairport;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import com.sydaria.ramadafortlauderdaleairport.service.ServiceDelegate;
import com.sydaria.ramadafortlauderdaleairport.util.CGSConstants;
import com.sydaria.ramadafortlauderdaleairport.util.VolleyHelper;
import com.parse.Parse;
import com.parse.ParseInstallation;

import java.io.File;

/**
 * Holds process-wide statics. They are filled in onCreate, so the static getters below only return
 * usable values after onCreate has run.
 */
public class CGSApplication extends Application {
    //Global Application Context
    private static Context applicationContext = null;
    private static File externalDirectory =null;
    private static SharedPreferences cgsSharedPrefs;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Parse and register this installation
        Parse.initialize(this, getString(R.string.parse_app_id), getString(R.string.parse_client_key)); 
        // saveInBackground returns at once, so the installation is saved off the calling thread.
        ParseInstallation.getCurrentInstallation().saveInBackground();
        //Initialize VolleyHelper class
        VolleyHelper.init(this);
        // set the global context in the Application class
        setGlobalContext();
        
        // When storage is not mounted at startup, externalDirectory is the app's own files folder.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.d("CGSApp", "No SDCARD");
            externalDirectory = getFilesDir();
        } else {
            // mkdirs also creates any missing parent folders, and its result is not checked.
            externalDirectory = new File(
                    									Environment.getExternalStorageDirectory()
                    + 									File.separator
                    + 									CGSConstants.APP_DIRECTORY);
            if(!externalDirectory.exists()) {
                externalDirectory.mkdirs();
            } 
        }
        // With MODE_PRIVATE, only this app can read these preferences.
        cgsSharedPrefs = getSharedPreferences("CGS_SHARED_PREFS", Context.MODE_PRIVATE);
        // Fetch the content; each reply is stored and announced by a broadcast.
        ServiceDelegate service = ServiceDelegate.getInstance();
        service.getHotelInfo(null);
        service.getLinks(null);
        service.getGallery(null);
        service.getAmenities(null);
        service.getTypeList(null);
    }
    
    /**
     * This method returns the global context of this class
     * @return
     */
    public static Context getGlobalContext() {
        return applicationContext;
    }
    
    /**
     * This method sets or initialize the global context of this class
     */
    public void setGlobalContext() {
        applicationContext = getApplicationContext();
    }
    
    /**
     * This method is Check the network connection and will return true if internet connection is available. 
     */
    
    public static boolean isNetworkAvailable() {
        // Reads applicationContext, so calling this before setGlobalContext has run throws
        // NullPointerException.
        ConnectivityManager cm = (ConnectivityManager) applicationContext.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise 
        //check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
    
    /**
     * This method will return the external Directory path
     */
    
    public static String getExternalDirectoryPath() {
        // Without storage mounted at startup, this is the app's own files folder.
        return externalDirectory.getAbsolutePath();
    }
    
    public static SharedPreferences getCGSSharedPrefs() {
        return cgsSharedPrefs;
    }
    
    public static void setSharedPreference(String argKey, boolean argValue){
        // commit writes synchronously and blocks the caller until the write is done.
        cgsSharedPrefs.edit().putBoolean(argKey, argValue).commit();
    }
    
    public static boolean getSharedPreference(String argKey){
       // A key that was never set reads as false.
       return cgsSharedPrefs.getBoolean(argKey, false);
    }
}
