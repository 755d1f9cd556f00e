package c.a.b;

import android.app.Application;

/** The application base class; multidex itself is installed by the subclass. */
public class MultiDexInstaller extends Application {}
