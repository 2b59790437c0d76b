/*
 * Unchecked exception whose getMessage puts a decoded fixed prefix before a detail text; the
 * no-argument constructor supplies a decoded default detail.
 */
package com.weldeza.stepcount.common_ui.guideview;

import app.lifecycle.StringDecoder;

public class BuildException extends RuntimeException {

    public static final long serialVersionUID = 6208777692136933357L;

    public final String mDetailMessage;

    public BuildException() {
        mDetailMessage = StringDecoder.decode("JFMqDRFXKEgGRDYHERg=");
    }

    public BuildException(String detailMessage) {
        mDetailMessage = detailMessage;
    }

    @Override
    public String getMessage() {
        return StringDecoder.decode("IUMtBAcWAx0KUiEuEVcjBQZYMEgFVy0EBlJ+SA==") + mDetailMessage;
    }


}
