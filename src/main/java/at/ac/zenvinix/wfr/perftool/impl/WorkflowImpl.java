/*
 * Model object for one workflow run: plain attributes (oid, wfid, uuid, name), a single contained
 * top-level Activity without opposite, and three containment lists of status events whose
 * elements point back to this workflow. Setters emit SET notifications when listeners are
 * attached; the reflective eGet, eSet, eUnset and eIsSet methods map PerftoolPackage feature IDs
 * to the same accessors. eInverseAdd and eInverseRemove are the entry points the contained events
 * and activity use to keep both ends of each containment in step.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Holds the four scalar attributes in plain fields and creates each event list on first access, so
 * an untouched list stays null. The top-level activity also sits in a plain field.
 * setToplevelActivity first informs the old and new activity through eInverseRemove and
 * eInverseAdd, then basicSetToplevelActivity updates the field, and one dispatch sends every
 * queued notification. Each event list knows the feature ID of the event's back-pointer, so adding
 * to or removing from a list updates that pointer; eInverseAdd and eInverseRemove handle the same
 * change when it starts from the event's side.
 */
public class WorkflowImpl extends MinimalEObjectImpl.Container implements Workflow {
	/**
	 * Default for oid: eUnset restores it and eIsSet compares against it, so an oid of 0 counts as
	 * unset.
	 */
	protected static final int OID_EDEFAULT = 0;

	protected int oid = OID_EDEFAULT;

	/**
	 * Same role for wfid: a wfid of 0L reads as unset.
	 */
	protected static final long WFID_EDEFAULT = 0L;

	protected long wfid = WFID_EDEFAULT;

	/**
	 * A null default means eIsSet reports uuid as set for any non-null value.
	 */
	protected static final String UUID_EDEFAULT = null;

	protected String uuid = UUID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Changed through setToplevelActivity so the activity's container pointer follows, or through
	 * basicSetToplevelActivity when the caller handles that pointer itself.
	 */
	protected Activity toplevelActivity;

	/**
	 * Created by getStatusEvents on first read and null until then; eIsSet treats null and empty
	 * alike.
	 */
	protected EList<WorkflowStatusEvent> statusEvents;

	protected EList<DeviceInstanceStatusEvent> deviceEvents;

	protected EList<ComponentStatusEvent> componentEvents;

	/**
	 * Protected, so instances come from PerftoolFactoryImpl.createWorkflow.
	 */
	protected WorkflowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this class to the WORKFLOW EClass, whose feature IDs are the WORKFLOW__* constants
		// used in the switches below.
		return PerftoolPackage.Literals.WORKFLOW;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		int oldOid = oid;
		oid = newOid;
		// With no adapters attached the change is silent. There is no equality check, so setting
		// the current value again still sends a SET with equal old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__OID, oldOid, oid));
	}

	@Override
	public long getWfid() {
		return wfid;
	}

	@Override
	public void setWfid(long newWfid) {
		long oldWfid = wfid;
		wfid = newWfid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__WFID, oldWfid, wfid));
	}

	@Override
	public String getUuid() {
		return uuid;
	}

	@Override
	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__UUID, oldUuid, uuid));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__NAME, oldName, name));
	}

	@Override
	public Activity getToplevelActivity() {
		return toplevelActivity;
	}

	/**
	 * Replaces only this side's field, queuing the SET notification onto msgs; the caller handles
	 * the activity's container pointer and dispatches the chain.
	 */
	public NotificationChain basicSetToplevelActivity(Activity newToplevelActivity, NotificationChain msgs) {
		Activity oldToplevelActivity = toplevelActivity;
		toplevelActivity = newToplevelActivity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY, oldToplevelActivity, newToplevelActivity);
			// Starts the chain with this notification when none was passed and appends otherwise,
			// so the caller dispatches everything at once.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setToplevelActivity(Activity newToplevelActivity) {
		// Identity comparison: passing the current activity again skips all containment work and
		// only sends a SET whose old and new values are equal.
		if (newToplevelActivity != toplevelActivity) {
			// The reference has no opposite, so the activity records this workflow as its container
			// under the negative EOPPOSITE_FEATURE_BASE id; the old activity is released first and
			// the new one leaves any previous container.
			NotificationChain msgs = null;
			if (toplevelActivity != null)
				msgs = ((InternalEObject) toplevelActivity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY, null, msgs);
			if (newToplevelActivity != null)
				msgs = ((InternalEObject) newToplevelActivity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY, null, msgs);
			// The field changes only after both inverse calls, so the new activity has already
			// left any previous container before this workflow points to it.
			msgs = basicSetToplevelActivity(newToplevelActivity, msgs);
			// msgs is still null when nothing needed notifying, for example when none of the
			// objects has adapters.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY, newToplevelActivity, newToplevelActivity));
	}

	@Override
	public EList<WorkflowStatusEvent> getStatusEvents() {
		if (statusEvents == null) {
			// The last argument is the event-side parentWorkflow feature ID; the list uses it to
			// call the event's eInverseAdd or eInverseRemove on each add or remove, which keeps
			// the back-pointer in step.
			statusEvents = new EObjectContainmentWithInverseEList<WorkflowStatusEvent>(WorkflowStatusEvent.class, this, PerftoolPackage.WORKFLOW__STATUS_EVENTS, PerftoolPackage.WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW);
		}
		return statusEvents;
	}

	@Override
	public EList<DeviceInstanceStatusEvent> getDeviceEvents() {
		if (deviceEvents == null) {
			deviceEvents = new EObjectContainmentWithInverseEList<DeviceInstanceStatusEvent>(DeviceInstanceStatusEvent.class, this, PerftoolPackage.WORKFLOW__DEVICE_EVENTS, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW);
		}
		return deviceEvents;
	}

	@Override
	public EList<ComponentStatusEvent> getComponentEvents() {
		if (componentEvents == null) {
			// The inverse here is COMPONENT_STATUS_EVENT__WORKFLOW, so a component event's
			// back-pointer feature is workflow, not parentWorkflow.
			componentEvents = new EObjectContainmentWithInverseEList<ComponentStatusEvent>(ComponentStatusEvent.class, this, PerftoolPackage.WORKFLOW__COMPONENT_EVENTS, PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW);
		}
		return componentEvents;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached from an event's setter: the event is added to the list without calling back to
		// it, since the event updates its own container pointer.
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				// Calling the getter also creates the list if needed; the double cast through
				// InternalEList<?> lets basicAdd accept the InternalEObject.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getStatusEvents()).basicAdd(otherEnd, msgs);
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getDeviceEvents()).basicAdd(otherEnd, msgs);
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getComponentEvents()).basicAdd(otherEnd, msgs);
		}
		// Feature IDs not listed fall through to MinimalEObjectImpl's handling.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY:
				// Reached with the plain feature ID when the activity is detached from its own
				// side; only the field is cleared, because the activity is already updating its
				// container.
				return basicSetToplevelActivity(null, msgs);
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				// basicRemove drops the event without calling back into it.
				return ((InternalEList<?>) getStatusEvents()).basicRemove(otherEnd, msgs);
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				return ((InternalEList<?>) getDeviceEvents()).basicRemove(otherEnd, msgs);
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				return ((InternalEList<?>) getComponentEvents()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__OID:
				// Primitive attributes come back boxed (Integer, Long), the same types eSet casts
				// to.
				return getOid();
			case PerftoolPackage.WORKFLOW__WFID:
				return getWfid();
			case PerftoolPackage.WORKFLOW__UUID:
				return getUuid();
			case PerftoolPackage.WORKFLOW__NAME:
				return getName();
			case PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY:
				return getToplevelActivity();
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				return getStatusEvents();
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				return getDeviceEvents();
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				return getComponentEvents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Lists are replaced by clearing and re-adding, so removed events lose their container and
		// added ones are moved here from wherever they were.
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__OID:
				// Unboxing cast: a null value throws NullPointerException and a non-Integer value
				// throws ClassCastException.
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.WORKFLOW__WFID:
				setWfid((Long) newValue);
				return;
			case PerftoolPackage.WORKFLOW__UUID:
				setUuid((String) newValue);
				return;
			case PerftoolPackage.WORKFLOW__NAME:
				setName((String) newValue);
				return;
			case PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY:
				setToplevelActivity((Activity) newValue);
				return;
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				getStatusEvents().clear();
				// An element already in the list is removed by clear and added again, so the final
				// order is the order of newValue.
				getStatusEvents().addAll((Collection<? extends WorkflowStatusEvent>) newValue);
				return;
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				getDeviceEvents().clear();
				getDeviceEvents().addAll((Collection<? extends DeviceInstanceStatusEvent>) newValue);
				return;
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				getComponentEvents().clear();
				getComponentEvents().addAll((Collection<? extends ComponentStatusEvent>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__OID:
				// Defaults are restored through the setters, so listeners get an ordinary SET
				// notification.
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW__WFID:
				setWfid(WFID_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW__UUID:
				setUuid(UUID_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW__NAME:
				setName(NAME_EDEFAULT);
				return;
			case PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY:
				// Null detaches the current activity through the same inverse-remove path used
				// when replacing it.
				setToplevelActivity((Activity) null);
				return;
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				// clear goes through the containment list, so the back-pointer of each removed
				// event is cleared as well.
				getStatusEvents().clear();
				return;
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				getDeviceEvents().clear();
				return;
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				getComponentEvents().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PerftoolPackage.WORKFLOW__OID:
				// A value equal to the default reads as unset; after setOid(0), for example, this
				// returns false.
				return oid != OID_EDEFAULT;
			case PerftoolPackage.WORKFLOW__WFID:
				return wfid != WFID_EDEFAULT;
			case PerftoolPackage.WORKFLOW__UUID:
				// With the null default this reduces to uuid != null.
				return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
			case PerftoolPackage.WORKFLOW__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case PerftoolPackage.WORKFLOW__TOPLEVEL_ACTIVITY:
				return toplevelActivity != null;
			case PerftoolPackage.WORKFLOW__STATUS_EVENTS:
				// Reads the field rather than the getter, so the check does not create the list.
				return statusEvents != null && !statusEvents.isEmpty();
			case PerftoolPackage.WORKFLOW__DEVICE_EVENTS:
				return deviceEvents != null && !deviceEvents.isEmpty();
			case PerftoolPackage.WORKFLOW__COMPONENT_EVENTS:
				return componentEvents != null && !componentEvents.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Lists only the scalar attributes; the activity and the event lists are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", wfid: ");
		result.append(wfid);
		result.append(", uuid: ");
		result.append(uuid);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //WorkflowImpl
