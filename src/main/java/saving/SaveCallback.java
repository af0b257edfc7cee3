package saving;

/**
 * Given to SecondActivity.ImageSaver: with one, the saver also toasts the file name or the error.
 */
public interface SaveCallback {
}
