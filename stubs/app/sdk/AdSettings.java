package app.sdk;

/** Update SDK (not in the project): a provider's load settings; the app's provider gives none. */
public class AdSettings {
}
