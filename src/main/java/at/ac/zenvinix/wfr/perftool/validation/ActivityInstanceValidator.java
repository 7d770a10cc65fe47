/*
 * Declares boolean checks for an activity instance: validate() for the whole object and one method
 * per feature, covering its ids, base activity, parent workflow, parent instance and status event
 * list.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.Workflow;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.ActivityInstance}.
 */
public interface ActivityInstanceValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateInstid(long value);
  boolean validateIterationID(long value);
  /**
   * Java binds an int argument to this overload and a long argument to the one above.
   */
  boolean validateInstid(int value);
  boolean validateIterationID(int value);
  boolean validateBaseActivity(Activity value);
  boolean validateParentWorkflow(Workflow value);
  boolean validateParentInstance(ActivityInstance value);
  boolean validateStatusEvents(EList<ActivityInstanceStatusEvent> value);
}
