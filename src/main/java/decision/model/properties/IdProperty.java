/*
 * Property reference for OptionDataModel's id: get reads getId(), j casts the value to String and
 * calls setId(), and instance is the single shared reference.
 */
package decision.model.properties;

import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;

public final class IdProperty extends J5.n_2 {
    public static final IdProperty instance = new IdProperty(OptionDataModel.class,  "id",  "getId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
         return ((OptionDataModel) obj).getId();
    }

    @Override
    public final void j(Object obj, Object newValue) {
         ((OptionDataModel) obj).setId((String) newValue);
    }

    public IdProperty(Class owner, String name, String signature) {
        super(owner, name,  signature);
    }
}
