package app.consent.store;

/**
 * The user's consent answers; null until the user has answered.
 */
public final class ConsentStore {
    public static final ConsentStore INSTANCE = new ConsentStore();

    private Boolean analyticsConsent;
    private Boolean adsConsent;
    private Boolean personalizedAds;
    private Boolean locationConsent;

    private ConsentStore() {
    }

    public final Boolean getAnalyticsConsent() {
        return analyticsConsent;
    }

    public final Boolean getAdsConsent() {
        return adsConsent;
    }

    public final Boolean getPersonalizedAds() {
        return personalizedAds;
    }

    public final Boolean getLocationConsent() {
        return locationConsent;
    }
}
