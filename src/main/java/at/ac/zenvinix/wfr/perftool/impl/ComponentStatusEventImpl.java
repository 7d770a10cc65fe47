/*
 * Records one status change of a component: oid, component type, new and old status strings and a
 * timestamp, plus the optional containment link to the Workflow whose componentEvents list holds
 * the event. Setters emit SET notifications when listeners are attached, the reflective methods
 * map PerftoolPackage feature IDs to the accessors, and setWorkflow, eInverseAdd and
 * eInverseRemove keep the event and the workflow's list in step.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * As a MinimalEObjectImpl.Container subclass, the event keeps its own container and containing
 * feature ID. getWorkflow and setWorkflow work from these two values.
 */
public class ComponentStatusEventImpl extends MinimalEObjectImpl.Container implements ComponentStatusEvent {
	/**
	 * Every EDEFAULT here is 0, null or 0L. Each one seeds its field, is restored by eUnset, and
	 * is what eIsSet compares to.
	 */
	protected static final int OID_EDEFAULT = 0;

	protected int oid = OID_EDEFAULT;

	/**
	 * The component type is a free string with no validation, so any value, including null, is
	 * stored as given.
	 */
	protected static final String COMPONENT_TYPE_EDEFAULT = null;

	protected String componentType = COMPONENT_TYPE_EDEFAULT;

	protected static final String NEW_STATUS_EDEFAULT = null;

	protected String newStatus = NEW_STATUS_EDEFAULT;

	protected static final String OLD_STATUS_EDEFAULT = null;

	protected String oldStatus = OLD_STATUS_EDEFAULT;

	protected static final long TIMESTAMP_EDEFAULT = 0L;

	protected long timestamp = TIMESTAMP_EDEFAULT;

	/**
	 * The constructor is protected, so outside this package and subclasses the class cannot be
	 * built with new.
	 */
	protected ComponentStatusEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the EClass that this object exposes as its type through reflection.
		return PerftoolPackage.Literals.COMPONENT_STATUS_EVENT;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		// The prior value is held so listeners receive old and new together. An identical value
		// still produces a notification, since the two are never compared.
		int oldOid = oid;
		oid = newOid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__OID, oldOid, oid));
	}

	@Override
	public String getComponentType() {
		return componentType;
	}

	@Override
	public void setComponentType(String newComponentType) {
		// Same pattern as the other setters. The notification is only built when
		// eNotificationRequired reports attached listeners.
		String oldComponentType = componentType;
		componentType = newComponentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__COMPONENT_TYPE, oldComponentType, componentType));
	}

	@Override
	public String getNewStatus() {
		return newStatus;
	}

	@Override
	public void setNewStatus(String newNewStatus) {
		String oldNewStatus = newStatus;
		newStatus = newNewStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__NEW_STATUS, oldNewStatus, newStatus));
	}

	@Override
	public String getOldStatus() {
		return oldStatus;
	}

	@Override
	public void setOldStatus(String newOldStatus) {
		String oldOldStatus = oldStatus;
		oldStatus = newOldStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__OLD_STATUS, oldOldStatus, oldStatus));
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(long newTimestamp) {
		long oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__TIMESTAMP, oldTimestamp, timestamp));
	}

	@Override
	public Workflow getWorkflow() {
		// The workflow link is optional. With no container, or a container holding the event
		// through another feature, this returns null.
		if (eContainerFeatureID() != PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW)
			return null;
		return (Workflow) eInternalContainer();
	}

	/**
	 * Updates only this side's container pointer, queuing the notification onto msgs; the caller
	 * handles the Workflow side and dispatches the chain.
	 */
	public NotificationChain basicSetWorkflow(Workflow newWorkflow, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newWorkflow, PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW, msgs);
		return msgs;
	}

	@Override
	public void setWorkflow(Workflow newWorkflow) {
		// The reassignment branch runs when the target differs from the current container, or
		// matches it but through a different feature. Re-setting the same workflow, or null while
		// detached, just emits a SET notification whose old and new values are the same object.
		if (newWorkflow != eInternalContainer() || (eContainerFeatureID() != PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW && newWorkflow != null)) {
			// Throws IllegalArgumentException if the workflow is this event or is contained
			// beneath it, which would make containment circular.
			if (EcoreUtil.isAncestor(this, newWorkflow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The old container is left first, then the new Workflow adds this event to its
			// componentEvents list, then the pointer here is stored. Every notification rides in
			// msgs and is dispatched once at the end.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newWorkflow != null)
				msgs = ((InternalEObject) newWorkflow).eInverseAdd(this, PerftoolPackage.WORKFLOW__COMPONENT_EVENTS, Workflow.class, msgs);
			msgs = basicSetWorkflow(newWorkflow, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW, newWorkflow, newWorkflow));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached from the Workflow side when it adds this event to componentEvents. The event is
		// detached from any earlier container, then only its pointer is set, so control never
		// re-enters the Workflow.
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkflow((Workflow) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				// The Workflow has taken the event out of its list, so only this side's pointer is
				// reset to null.
				return basicSetWorkflow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// While detaching, a workflow container is asked to remove this event from
		// componentEvents. Other containing features are handled by the superclass.
		switch (eContainerFeatureID()) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				return eInternalContainer().eInverseRemove(this, PerftoolPackage.WORKFLOW__COMPONENT_EVENTS, Workflow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps feature IDs to getters, falling back to the superclass for unknown IDs. oid comes
		// back as an Integer and timestamp as a Long.
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OID:
				return getOid();
			case PerftoolPackage.COMPONENT_STATUS_EVENT__COMPONENT_TYPE:
				return getComponentType();
			case PerftoolPackage.COMPONENT_STATUS_EVENT__NEW_STATUS:
				return getNewStatus();
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OLD_STATUS:
				return getOldStatus();
			case PerftoolPackage.COMPONENT_STATUS_EVENT__TIMESTAMP:
				return getTimestamp();
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				return getWorkflow();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OID:
				// The casts assume exact boxed types: Integer for oid, Long for timestamp. null,
				// or an Integer for the timestamp, throws rather than converting.
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__COMPONENT_TYPE:
				setComponentType((String) newValue);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__NEW_STATUS:
				setNewStatus((String) newValue);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OLD_STATUS:
				setOldStatus((String) newValue);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__TIMESTAMP:
				setTimestamp((Long) newValue);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				setWorkflow((Workflow) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OID:
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__COMPONENT_TYPE:
				setComponentType(COMPONENT_TYPE_EDEFAULT);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__NEW_STATUS:
				setNewStatus(NEW_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OLD_STATUS:
				setOldStatus(OLD_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				// Clearing the workflow goes through setWorkflow, so the event is also removed
				// from the workflow's componentEvents list.
				setWorkflow((Workflow) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OID:
				// Compares each feature against its default. A zero oid or timestamp therefore
				// reports as not set, even if it was assigned explicitly.
				return oid != OID_EDEFAULT;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__COMPONENT_TYPE:
				return COMPONENT_TYPE_EDEFAULT == null ? componentType != null : !COMPONENT_TYPE_EDEFAULT.equals(componentType);
			case PerftoolPackage.COMPONENT_STATUS_EVENT__NEW_STATUS:
				return NEW_STATUS_EDEFAULT == null ? newStatus != null : !NEW_STATUS_EDEFAULT.equals(newStatus);
			case PerftoolPackage.COMPONENT_STATUS_EVENT__OLD_STATUS:
				return OLD_STATUS_EDEFAULT == null ? oldStatus != null : !OLD_STATUS_EDEFAULT.equals(oldStatus);
			case PerftoolPackage.COMPONENT_STATUS_EVENT__TIMESTAMP:
				return timestamp != TIMESTAMP_EDEFAULT;
			case PerftoolPackage.COMPONENT_STATUS_EVENT__WORKFLOW:
				return getWorkflow() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, only the superclass string is returned, with no attribute values.
		if (eIsProxy()) return super.toString();

		// Example: oid 5, componentType "engine", newStatus "stopped", oldStatus null and
		// timestamp 0 append " (oid: 5, componentType: engine, newStatus: stopped, oldStatus:
		// null, timestamp: 0)" to the super string.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", componentType: ");
		result.append(componentType);
		result.append(", newStatus: ");
		result.append(newStatus);
		result.append(", oldStatus: ");
		result.append(oldStatus);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(')');
		return result.toString();
	}

} //ComponentStatusEventImpl
