package lib.core;

/** Update SDK (not in the project): told when the user cancels or confirms a prompt. */
public interface AdExtras {
    void onCancel();

    void onConfirm();
}
