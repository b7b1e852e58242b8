/*
 * Property reference for OptionDataModel's tie-breaking comment, read through
 * getTieBreakingComment() and written through setTieBreakingComment(); instance is the shared
 * reference.
 */
package decision.model.properties;

import com.rendator.bestchoicemaker.data.decision.model.OptionDataModel;

public final class TieBreakingCommentProperty extends J5.n_2 {
    public static final TieBreakingCommentProperty instance = new TieBreakingCommentProperty(OptionDataModel.class,  "tieBreakingComment",  "getTieBreakingComment()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
         return ((OptionDataModel) obj).getTieBreakingComment();
    }

    /**
     * A null value passes the String cast; a non-String value throws ClassCastException.
     */
    @Override
    public final void j(Object obj, Object newValue) {
         ((OptionDataModel) obj).setTieBreakingComment((String) newValue);
    }

    public TieBreakingCommentProperty(Class owner, String name, String signature) {
        super(owner, name,  signature);
    }
}
