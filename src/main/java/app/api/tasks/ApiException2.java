package app.api.tasks;

import app.api.ApiBaseException;

/**
 * The superclass is built through its no-argument constructor.
 */
public class ApiException2 extends ApiBaseException {
    // The given text is not passed on to the superclass.
    public ApiException2(String type) {
    }
}
