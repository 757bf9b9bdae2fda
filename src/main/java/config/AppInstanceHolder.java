package config;

import internal.CallableRef;
import internal.PropertyRef;
import internal.ReflectionHolder;

import reflect.PropertyHandle;

public final class AppInstanceHolder {
    public static final PropertyHandle[] INSTANCE_PROPERTIES;

    static {
        // Describes the "instance" property with getter getInstance() returning MyApp.
        PropertyRef delegate = new PropertyRef(CallableRef.NO_RECEIVER, AppInstanceHolder.class, "instance", "getInstance()Lcom/evmelix/essonio/MyApp;", 0);
        // Throws NullPointerException here if factory is null.
        ReflectionHolder.factory.getClass();
        INSTANCE_PROPERTIES = new PropertyHandle[]{delegate};
    }
}
