/*
 * Declares boolean checks for an activity instance status event: validate() for the whole object
 * and one method per feature, including status strings, timestamp and parent instance.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.ActivityInstance;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent}.
 */
public interface ActivityInstanceStatusEventValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateNewStatus(String value);
  boolean validateOldStatus(String value);
  boolean validateTimestamp(long value);
  boolean validateTimestamp(int value);
  boolean validateParentInstance(ActivityInstance value);
}
