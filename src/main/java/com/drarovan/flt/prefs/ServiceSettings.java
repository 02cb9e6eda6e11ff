package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ParamModel;

/**
 * The settings of {@link ServicePreferences}: the service host's port (0: any free port).
 */
public class ServiceSettings extends ParamModel {
    public static final int DEFAULT_PORT = 47310;
    int port = DEFAULT_PORT;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("not a port: " + port);
        }
        this.port = port;
    }
}
