// Stand-in for the Google Mobile Ads request configuration built from a request (outside library).
package app.tasks;

import requests.Request;

public final class AdRequestConfig {
    public final Request request;

    public AdRequestConfig(Request request) {
        this.request = request;
    }
}
