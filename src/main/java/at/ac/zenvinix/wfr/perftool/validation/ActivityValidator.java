/*
 * Declares boolean checks for an activity: validate() for the whole object and one method per
 * feature, covering ids, name, type, branch, parent workflow, instance and status event lists,
 * parent and children.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityStatusEvent;
import at.ac.zenvinix.wfr.perftool.Workflow;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.Activity}.
 */
public interface ActivityValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateActid(long value);
  /**
   * Java binds an int argument to this overload and a long argument to the one above.
   */
  boolean validateActid(int value);
  boolean validateName(String value);
  boolean validateType(String value);
  boolean validateBranchID(long value);
  boolean validateBranchID(int value);
  boolean validateParentWorkflow(Workflow value);
  boolean validateInstances(EList<ActivityInstance> value);
  boolean validateStatusEvents(EList<ActivityStatusEvent> value);
  boolean validateParent(Activity value);
  boolean validateChildren(EList<Activity> value);
}
