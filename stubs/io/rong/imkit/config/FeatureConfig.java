// Stands in for the RongCloud IM SDK (a service that can't be had here): the kit's image engine setting.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    public GlideKitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }

    public void setKitImageEngine(GlideKitImageEngine kitImageEngine) {
        this.kitImageEngine = kitImageEngine;
    }
}
