/*
 * Base value type for a model identified by name, base model and model type. Two instances are
 * equal when all three fields match, with two nulls counting as equal, and because equals tests
 * instanceof RemoteModel, instances of different subclasses can compare equal. toString lists the
 * same three fields by name.
 */
package app.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.EnumMap;

import com.google.android.gms.common.internal.Objects;

public abstract class RemoteModel {
    @Nullable
    public String modelName;

    @Nullable
    public BaseModel baseModel;

    public ModelType modelType;

    static {
        new EnumMap<>(BaseModel.class);
        new EnumMap<>(BaseModel.class);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RemoteModel)) {
            return false;
        }

        RemoteModel other = (RemoteModel) o;

        return Objects.equal(this.modelName, other.modelName)
                && Objects.equal(this.baseModel, other.baseModel)
                && Objects.equal(this.modelType, other.modelType);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike. The
        // fields are public and mutable, and changing one after the object is used as a map key
        // makes that key unfindable.
        return Objects.hashCode(this.modelName, this.baseModel, this.modelType);
    }

    @NonNull
    @Override
    public String toString() {
        com.google.android.gms.internal.mlkit_common.zzq helper = com.google.android.gms.internal.mlkit_common.zzr.zzb("RemoteModel");
        helper.zza("modelName", this.modelName);
        helper.zza("baseModel", this.baseModel);
        helper.zza("modelType", this.modelType);
        return helper.toString();
    }
}
