/*
 * Handles results for the profile health screen's enforcement actions, each feeding the
 * presenter's view state. Mode 0 processes an appeal-submission response: on success it marks the
 * enforcement as appealed in the presenter's state, refreshes the state when that call reports a
 * change, and shows a confirmation toast. Mode 1 processes a loaded enforcement: it rejects
 * unknown or entity-less edit enforcements, then chooses between showing details, an appeal form
 * or an appeal outcome from the appeal status and type.
 */
package unnamed;

import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement;
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement;
import com.lanvolix.anixartd.database.entity.profile.enforcement.UnknownEnforcement;
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileEnforcementAppealResponse;
import com.lanvolix.anixartd.presentation.main.profile.status.ProfileHealthPresenter;
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEnforcementHandler implements Function1
{
	public final int mode;
	public final ProfileHealthPresenter presenter;
	public final long enforcementId;

    /**
     * This overload fixes mode 0, the appeal-response branch, and takes the id of the enforcement
     * being appealed.
     */
    public ProfileEnforcementHandler(ProfileHealthPresenter profileHealthPresenter, long value, String mode) {
        this.mode = 0;
        presenter = profileHealthPresenter;
        enforcementId = value;
    }

	/**
	 * This overload fixes mode 1, the enforcement-details branch.
	 */
	public ProfileEnforcementHandler(ProfileHealthPresenter presenter, long enforcementId)
	{
		this.mode = 1;
        this.presenter = presenter;
        this.enforcementId = enforcementId;
    }

	@Override
	public final Object invoke(Object obj)
	{
		int i = this.mode;
        Unit unit = Unit.INSTANCE;
        long j = this.enforcementId;
        ProfileHealthPresenter profileHealthPresenter = this.presenter;
        switch (i)
        {
        	case 0:
        	{
        		ProfileEnforcementAppealResponse result = (ProfileEnforcementAppealResponse) obj;
                if (result.isFailed())
                {
                 	// A failed submission just returns the screen to its content view, with no
                 	// message.
                 	profileHealthPresenter.getViewState().onShowContent();
                }
                else if (result.isSuccess())
                {
                	ProfileHealthState profileHealthState = profileHealthPresenter.getState();
                    // A false result from markAppealSubmitted skips updateState, but the success
                    // toast is shown either way.
                    if (profileHealthState.markAppealSubmitted(j)) {
                     	profileHealthPresenter.updateState();
                    }
                    profileHealthPresenter.getViewState().onShowToastMessage(com.lanvolix.anixartd.R.string.appeal_message_submitted);
                }
                // A response that is neither failed nor successful reaches here with no view
                // change.
                break;
            }
        	default:
        	{
                ProfileEnforcement enforcement = (ProfileEnforcement) obj;
                if (enforcement instanceof UnknownEnforcement)
                {
                	profileHealthPresenter.getViewState().onInvalidEnforcementDetails();
                }
                else if (enforcement instanceof EditEnforcement && ((EditEnforcement) enforcement).getEntity() == null)
                {
                	// An edit enforcement whose entity is null is reported as invalid, the same as
                	// an unknown enforcement.
                	profileHealthPresenter.getViewState().onInvalidEnforcementDetails();
                }
                else
                {
                	ProfileEnforcement.AppealType appealType = enforcement.getAppealType();
                    ProfileEnforcement.AppealStatus appealStatus = enforcement.getAppealStatus();
                    // With status NOT_SUBMITTED, type ADJUSTMENT shows the enforcement details and
                    // MESSAGE opens an appeal form for the stored id; ACCEPTED and REJECTED show
                    // the outcome with the process message; any other status or type changes
                    // nothing.
                    switch (appealStatus)
                    {
                        case NOT_SUBMITTED:
                        {
                            switch (appealType)
                            {
                                case ADJUSTMENT:
                                {
                                    profileHealthPresenter.getViewState().onShowEnforcementDetails(enforcement);
                                    break;
                                }
                                case MESSAGE:
                                {
                                    profileHealthPresenter.getViewState().onShowEnforcementAppealForm(j);
                                    break;
                                }
                                default:
                                {
                                    break;
                                }
                            }
                            break;
                        }
                        case ACCEPTED:
                        case REJECTED:
                        {
                        	profileHealthPresenter.getViewState().onShowEnforcementAppealDetails(appealType, appealStatus, enforcement.getAppealProcessMessage());
                            break;
                        }
                        default:
                        {
                            break;
                        }
                    }
                }
                break;
            }
        	
        }
        return unit;
    }
}
