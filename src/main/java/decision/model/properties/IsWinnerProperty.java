/*
 * Property reference for OptionDataModel's winner flag: get returns isWinner() and j calls
 * setWinner(); instance is built once.
 */
package decision.model.properties;

import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;

public final class IsWinnerProperty extends J5.n_2 {
    public static final IsWinnerProperty instance = new IsWinnerProperty(OptionDataModel.class,  "isWinner",  "isWinner()Z");

    @Override
    public final Object get(Object obj) {
         return ((OptionDataModel) obj).isWinner();
    }

    /**
     * newValue must be a Boolean; any other type throws ClassCastException.
     */
    @Override
    public final void j(Object obj, Object newValue) {
         ((OptionDataModel) obj).setWinner((Boolean) newValue);
    }

    public IsWinnerProperty(Class owner, String name, String signature) {
        super(owner, name,  signature);
    }
}
