/*
 * A WizardPresentationModel value with no fields. equals accepts any CloseWizardUiModel, so all
 * instances compare equal, and hashCode returns one constant so that equal instances hash alike.
 */
package app.presentation;

import wizard.WizardPresentationModel;

public final class CloseWizardUiModel implements WizardPresentationModel {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseWizardUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "CloseWizardPresentationModel(deleteDraft=false)";
    }
}
