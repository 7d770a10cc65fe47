/*
 * Declares boolean checks for an activity status event: validate() for the whole object and one
 * method per feature, including status strings, timestamp and parent activity.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Activity;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.ActivityStatusEvent}.
 */
public interface ActivityStatusEventValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateNewStatus(String value);
  boolean validateOldStatus(String value);
  boolean validateTimestamp(long value);
  boolean validateTimestamp(int value);
  boolean validateParentActivity(Activity value);
}
