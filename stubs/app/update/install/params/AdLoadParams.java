package app.update.install.params;

/** Update SDK (not in the project): what a load asks the provider about. */
public class AdLoadParams {
}
