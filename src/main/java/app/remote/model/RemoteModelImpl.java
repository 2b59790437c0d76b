/*
 * A concrete RemoteModel with no extra members; RemoteModelInfoProvider uses it as the class key
 * of its registry entry.
 */
package app.remote.model;

public final class RemoteModelImpl extends RemoteModel {

}
