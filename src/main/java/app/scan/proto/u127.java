package app.scan.proto;

/** A marker type: the classes that name it call nothing on it. */
public interface u127 {
}
