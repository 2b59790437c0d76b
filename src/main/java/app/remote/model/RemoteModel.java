package app.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.EnumMap;

import app.service.connection.ObjectUtils;
import vendor.sdk.platform.services.internal.support.ResponseReader;
import vendor.sdk.platform.services.internal.support.ProtoApp;

/**
 * Equality, hashing and toString all use the same three public fields: modelName, baseModel and
 * modelType.
 */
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

        // instanceof accepts any subclass, so two different subclasses with equal fields compare
        // equal.
        if (!(o instanceof RemoteModel)) {
            return false;
        }

        RemoteModel other = (RemoteModel) o;

        return ObjectUtils.equals(this.modelName, other.modelName)
                && ObjectUtils.equals(this.baseModel, other.baseModel)
                && ObjectUtils.equals(this.modelType, other.modelType);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, which keeps the equals/hashCode contract.
        return ObjectUtils.hash(this.modelName, this.baseModel, this.modelType);
    }

    @NonNull
    @Override
    public String toString() {
        // Fields appear in the output in the order they are added.
        ResponseReader helper = ProtoApp.toStringHelper("RemoteModel");
        helper.add("modelName", this.modelName);
        helper.add("baseModel", this.baseModel);
        helper.add("modelType", this.modelType);
        return helper.toString();
    }
}
