/*
 * Model object for one run of an Activity: plain attributes (oid, instid, iterationID), the
 * container end baseActivity paired with Activity.instances, proxy-resolving one-way links to a
 * workflow and a parent instance, and a containment list of status events that point back here.
 * Setters emit SET notifications when listeners are attached; the reflective eGet, eSet, eUnset
 * and eIsSet methods map PerftoolPackage feature IDs to the same accessors, and eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature keep both ends of each pairing in step.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Represents one execution of an activity as an EMF object whose owning activity is not a field
 * but its container, read back only while the container feature is
 * ACTIVITY_INSTANCE__BASE_ACTIVITY. setBaseActivity and the Activity.instances list reach the same
 * state from opposite sides. One calls the activity's eInverseAdd, the other calls this class's
 * eInverseAdd, and both end in basicSetBaseActivity. Workflow and parent-instance links are plain
 * fields that may hold proxies and are resolved when read through their getters. Status events are
 * kept in a list created on first access.
 */
public class ActivityInstanceImpl extends MinimalEObjectImpl.Container implements ActivityInstance {
	/**
	 * eUnset writes these zero defaults back and eIsSet compares against them, so an instid of 0
	 * counts as unset.
	 */
	protected static final int OID_EDEFAULT = 0;

	protected int oid = OID_EDEFAULT;

	protected static final long INSTID_EDEFAULT = 0L;

	protected long instid = INSTID_EDEFAULT;

	protected static final long ITERATION_ID_EDEFAULT = 0L;

	protected long iterationID = ITERATION_ID_EDEFAULT;

	protected Workflow parentWorkflow;

	/**
	 * Plain reference that, like parentWorkflow, can hold a proxy until getParentInstance resolves
	 * it.
	 */
	protected ActivityInstance parentInstance;

	protected EList<ActivityInstanceStatusEvent> statusEvents;

	/**
	 * Protected, so instances come from PerftoolFactoryImpl.createActivityInstance.
	 */
	protected ActivityInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PerftoolPackage.Literals.ACTIVITY_INSTANCE;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		int oldOid = oid;
		oid = newOid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__OID, oldOid, oid));
	}

	@Override
	public long getInstid() {
		return instid;
	}

	@Override
	public void setInstid(long newInstid) {
		long oldInstid = instid;
		instid = newInstid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__INSTID, oldInstid, instid));
	}

	@Override
	public long getIterationID() {
		return iterationID;
	}

	@Override
	public void setIterationID(long newIterationID) {
		long oldIterationID = iterationID;
		iterationID = newIterationID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID, oldIterationID, iterationID));
	}

	@Override
	public Activity getBaseActivity() {
		// An instance contained under any other feature, or not contained at all, has no base
		// activity.
		if (eContainerFeatureID() != PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY)
			return null;
		return (Activity) eInternalContainer();
	}

	/**
	 * Updates only this side's container pointer, queuing its notification onto msgs.
	 */
	public NotificationChain basicSetBaseActivity(Activity newBaseActivity, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newBaseActivity, PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY, msgs);
		return msgs;
	}

	@Override
	public void setBaseActivity(Activity newBaseActivity) {
		// Proceeds when the container changes, or when it is the same object under another
		// feature; re-setting the current base activity, or passing null for an uncontained
		// instance, only sends a SET with equal old and new values.
		if (newBaseActivity != eInternalContainer() || (eContainerFeatureID() != PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY && newBaseActivity != null)) {
			if (EcoreUtil.isAncestor(this, newBaseActivity))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container is left first, so an instance moved from activity A to B is
			// removed from A's instances list before B adds it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Enters the activity's eInverseAdd under ACTIVITY__INSTANCES, which appends this
			// instance with basicAdd and does not call setBaseActivity back.
			if (newBaseActivity != null)
				msgs = ((InternalEObject) newBaseActivity).eInverseAdd(this, PerftoolPackage.ACTIVITY__INSTANCES, Activity.class, msgs);
			msgs = basicSetBaseActivity(newBaseActivity, msgs);
			// All queued notifications are sent together once both ends agree.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY, newBaseActivity, newBaseActivity));
	}

	@Override
	public Workflow getParentWorkflow() {
		if (parentWorkflow != null && parentWorkflow.eIsProxy()) {
			InternalEObject oldParentWorkflow = (InternalEObject) parentWorkflow;
			// Replaces the proxy in the field itself, so a successful resolution happens once and
			// later reads return the resolved workflow directly.
			parentWorkflow = (Workflow) eResolveProxy(oldParentWorkflow);
			if (parentWorkflow != oldParentWorkflow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW, oldParentWorkflow, parentWorkflow));
			}
		}
		return parentWorkflow;
	}

	public Workflow basicGetParentWorkflow() {
		return parentWorkflow;
	}

	@Override
	public void setParentWorkflow(Workflow newParentWorkflow) {
		Workflow oldParentWorkflow = parentWorkflow;
		parentWorkflow = newParentWorkflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW, oldParentWorkflow, parentWorkflow));
	}

	@Override
	public ActivityInstance getParentInstance() {
		if (parentInstance != null && parentInstance.eIsProxy()) {
			InternalEObject oldParentInstance = (InternalEObject) parentInstance;
			parentInstance = (ActivityInstance) eResolveProxy(oldParentInstance);
			// Sends RESOLVE only when a different object came back; an unresolvable proxy stays in
			// the field and is tried again on the next read.
			if (parentInstance != oldParentInstance) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE, oldParentInstance, parentInstance));
			}
		}
		return parentInstance;
	}

	public ActivityInstance basicGetParentInstance() {
		return parentInstance;
	}

	@Override
	public void setParentInstance(ActivityInstance newParentInstance) {
		// One-way link: the parent instance keeps no list of its child instances.
		ActivityInstance oldParentInstance = parentInstance;
		parentInstance = newParentInstance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE, oldParentInstance, parentInstance));
	}

	@Override
	public EList<ActivityInstanceStatusEvent> getStatusEvents() {
		if (statusEvents == null) {
			// Built with ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE as the inverse, so events
			// added here get this instance as their container and removed ones lose it.
			statusEvents = new EObjectContainmentWithInverseEList<ActivityInstanceStatusEvent>(ActivityInstanceStatusEvent.class, this, PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS, PerftoolPackage.ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE);
		}
		return statusEvents;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				// Reached when an activity's instances list adds this instance; it is removed from
				// its current container first, so it sits in at most one instances list.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetBaseActivity((Activity) otherEnd, msgs);
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getStatusEvents()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				// Reached when the activity's instances list removes this instance; only the
				// container pointer is cleared here.
				return basicSetBaseActivity(null, msgs);
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				return ((InternalEList<?>) getStatusEvents()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				// Leaving the container through the base activity asks that activity to remove
				// this instance from its instances list; the superclass handles every other
				// container feature.
				return eInternalContainer().eInverseRemove(this, PerftoolPackage.ACTIVITY__INSTANCES, Activity.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__OID:
				return getOid();
			case PerftoolPackage.ACTIVITY_INSTANCE__INSTID:
				return getInstid();
			case PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID:
				return getIterationID();
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				return getBaseActivity();
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW:
				// With resolve false, proxies in either one-way link are returned unloaded.
				if (resolve)
					return getParentWorkflow();
				return basicGetParentWorkflow();
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE:
				if (resolve)
					return getParentInstance();
				return basicGetParentInstance();
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				return getStatusEvents();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__OID:
				// Unboxing casts: a null or wrongly typed value for oid, instid or iterationID
				// throws before any field changes.
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__INSTID:
				setInstid((Long) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID:
				setIterationID((Long) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				setBaseActivity((Activity) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW:
				setParentWorkflow((Workflow) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE:
				setParentInstance((ActivityInstance) newValue);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				// The status-event list is cleared and refilled, so old events lose their
				// container and new ones are moved here from wherever they were.
				getStatusEvents().clear();
				getStatusEvents().addAll((Collection<? extends ActivityInstanceStatusEvent>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__OID:
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__INSTID:
				setInstid(INSTID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID:
				setIterationID(ITERATION_ID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				// Unsetting the base activity detaches this instance from the activity's instances
				// list, since setBaseActivity(null) runs the full removal.
				setBaseActivity((Activity) null);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW:
				setParentWorkflow((Workflow) null);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE:
				setParentInstance((ActivityInstance) null);
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				getStatusEvents().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY_INSTANCE__OID:
				return oid != OID_EDEFAULT;
			case PerftoolPackage.ACTIVITY_INSTANCE__INSTID:
				return instid != INSTID_EDEFAULT;
			case PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID:
				return iterationID != ITERATION_ID_EDEFAULT;
			case PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY:
				// Read through getBaseActivity, so only containment under this feature counts.
				return getBaseActivity() != null;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_WORKFLOW:
				// Reference links count as set whenever the field is non-null, even while it still
				// holds an unresolved proxy.
				return parentWorkflow != null;
			case PerftoolPackage.ACTIVITY_INSTANCE__PARENT_INSTANCE:
				return parentInstance != null;
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				return statusEvents != null && !statusEvents.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example: with oid 1, instid 7 and iterationID 2, the base text is followed by " (oid: 1,
		// instid: 7, iterationID: 2)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", instid: ");
		result.append(instid);
		result.append(", iterationID: ");
		result.append(iterationID);
		result.append(')');
		return result.toString();
	}

} //ActivityInstanceImpl
