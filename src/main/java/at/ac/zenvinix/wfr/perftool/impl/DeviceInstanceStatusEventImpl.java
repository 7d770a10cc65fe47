/*
 * Holds one device status-change record as a model object: plain attributes (oid, device type and
 * id, old and new status strings, timestamp, executed implementation id, slot count), a
 * containment link to the owning Workflow and a plain reference to an ActivityInstance. Each
 * setter stores the value and, when listeners are attached, emits a SET notification carrying the
 * old and new values. The reflective eGet, eSet, eUnset and eIsSet methods route integer feature
 * IDs from PerftoolPackage to those accessors, so generic EMF tools and serialization see the same
 * state. Container changes pass through setParentWorkflow, eInverseAdd and eInverseRemove so both
 * ends of the workflow containment stay consistent.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Device Instance Status Event</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getOid <em>Oid</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getDeviceType <em>Device Type</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getDeviceID <em>Device ID</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getNewStatus <em>New Status</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getOldStatus <em>Old Status</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getTimestamp <em>Timestamp</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getExecutedImplID <em>Executed Impl ID</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getDeviceSlotCount <em>Device Slot Count</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getParentWorkflow <em>Parent Workflow</em>}</li>
 *   <li>{@link at.ac.zenvinix.wfr.perftool.impl.DeviceInstanceStatusEventImpl#getExecutedInstance <em>Executed Instance</em>}</li>
 * </ul>
 */
public class DeviceInstanceStatusEventImpl extends MinimalEObjectImpl.Container implements DeviceInstanceStatusEvent {
	/**
	 * The default value of the '{@link #getOid() <em>Oid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOid()
	 * @ordered
	 */
	protected static final int OID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOid() <em>Oid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOid()
	 * @ordered
	 */
	protected int oid = OID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceType()
	 * @ordered
	 */
	protected static final String DEVICE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceType()
	 * @ordered
	 */
	protected String deviceType = DEVICE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @ordered
	 */
	protected static final long DEVICE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDeviceID() <em>Device ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceID()
	 * @ordered
	 */
	protected long deviceID = DEVICE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getNewStatus() <em>New Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNewStatus()
	 * @ordered
	 */
	protected static final String NEW_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNewStatus() <em>New Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNewStatus()
	 * @ordered
	 */
	protected String newStatus = NEW_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getOldStatus() <em>Old Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOldStatus()
	 * @ordered
	 */
	protected static final String OLD_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOldStatus() <em>Old Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOldStatus()
	 * @ordered
	 */
	protected String oldStatus = OLD_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimestamp()
	 * @ordered
	 */
	protected static final long TIMESTAMP_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimestamp()
	 * @ordered
	 */
	protected long timestamp = TIMESTAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutedImplID() <em>Executed Impl ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutedImplID()
	 * @ordered
	 */
	protected static final long EXECUTED_IMPL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getExecutedImplID() <em>Executed Impl ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutedImplID()
	 * @ordered
	 */
	protected long executedImplID = EXECUTED_IMPL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceSlotCount() <em>Device Slot Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceSlotCount()
	 * @ordered
	 */
	protected static final long DEVICE_SLOT_COUNT_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDeviceSlotCount() <em>Device Slot Count</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceSlotCount()
	 * @ordered
	 */
	protected long deviceSlotCount = DEVICE_SLOT_COUNT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExecutedInstance() <em>Executed Instance</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExecutedInstance()
	 * @ordered
	 */
	protected ActivityInstance executedInstance;

	/**
	 * Protected, so callers obtain instances through
	 * PerftoolFactoryImpl.createDeviceInstanceStatusEvent; a new object has every attribute at its
	 * EDEFAULT value, no container and no executed instance.
	 */
	protected DeviceInstanceStatusEventImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to its EClass in the package; every feature ID used in the reflective
		// methods below is counted relative to this class.
		return PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		// The previous value is captured before overwriting so the notification can report both;
		// no equality check is made, so setOid(5) on an oid already 5 still emits a SET event with
		// old 5 and new 5.
		int oldOid = oid;
		oid = newOid;
		// eNotificationRequired is false when no adapter is attached, so in that case no
		// notification object is built at all.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID, oldOid, oid));
	}

	@Override
	public String getDeviceType() {
		return deviceType;
	}

	@Override
	public void setDeviceType(String newDeviceType) {
		// Strings are stored by reference with no null or empty check; null is the default and is
		// what eUnset restores.
		String oldDeviceType = deviceType;
		deviceType = newDeviceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE, oldDeviceType, deviceType));
	}

	@Override
	public long getDeviceID() {
		return deviceID;
	}

	@Override
	public void setDeviceID(long newDeviceID) {
		// Same pattern as setOid; the long old and new values are boxed into the notification.
		long oldDeviceID = deviceID;
		deviceID = newDeviceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID, oldDeviceID, deviceID));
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
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS, oldNewStatus, newStatus));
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
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS, oldOldStatus, oldStatus));
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(long newTimestamp) {
		// No unit or range is enforced here; any long, including a negative one, is stored.
		long oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP, oldTimestamp, timestamp));
	}

	@Override
	public long getExecutedImplID() {
		return executedImplID;
	}

	@Override
	public void setExecutedImplID(long newExecutedImplID) {
		long oldExecutedImplID = executedImplID;
		executedImplID = newExecutedImplID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID, oldExecutedImplID, executedImplID));
	}

	@Override
	public long getDeviceSlotCount() {
		return deviceSlotCount;
	}

	@Override
	public void setDeviceSlotCount(long newDeviceSlotCount) {
		// No check against zero or negative counts; the value is taken as given.
		long oldDeviceSlotCount = deviceSlotCount;
		deviceSlotCount = newDeviceSlotCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT, oldDeviceSlotCount, deviceSlotCount));
	}

	@Override
	public Workflow getParentWorkflow() {
		// The container counts as the parent workflow only when it was attached through this
		// feature; if the event sits in some other container, null is returned instead of that
		// container.
		if (eContainerFeatureID() != PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW)
			return null;
		return (Workflow) eInternalContainer();
	}

	/**
	 * Updates only this side's container pointer and feature ID, queuing its notification onto
	 * msgs instead of sending it; the caller must handle the workflow side and dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetParentWorkflow(Workflow newParentWorkflow, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParentWorkflow, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW, msgs);
		return msgs;
	}

	@Override
	public void setParentWorkflow(Workflow newParentWorkflow) {
		// Full rework happens when the target differs from the current container, or when it is
		// the same object reached through another feature; re-setting the current parent only
		// emits a SET with identical old and new values. Example: with parent W,
		// setParentWorkflow(W) takes the else branch, while setParentWorkflow(null) takes the
		// first branch and detaches.
		if (newParentWorkflow != eInternalContainer() || (eContainerFeatureID() != PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW && newParentWorkflow != null)) {
			// Rejects a new parent that is this event itself or lies inside it, since that would
			// form a containment cycle; the check runs before any state changes.
			if (EcoreUtil.isAncestor(this, newParentWorkflow))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from removal, inverse add and the local set collect in one chain and
			// are dispatched together only after all three steps, so listeners never see a
			// half-moved event.
			NotificationChain msgs = null;
			// Detaching from the old container first, whichever feature held it, takes this event
			// out of that owner before it joins the new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentWorkflow != null)
				msgs = ((InternalEObject) newParentWorkflow).eInverseAdd(this, PerftoolPackage.WORKFLOW__DEVICE_EVENTS, Workflow.class, msgs);
			// The local container pointer is set after the workflow has added this event, so both
			// ends agree before the chain is dispatched.
			msgs = basicSetParentWorkflow(newParentWorkflow, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW, newParentWorkflow, newParentWorkflow));
	}

	@Override
	public ActivityInstance getExecutedInstance() {
		// A proxy is resolved lazily on read and the result replaces the proxy in the field; if
		// resolution returns the same object, nothing is announced and the proxy is returned as
		// is.
		if (executedInstance != null && executedInstance.eIsProxy()) {
			InternalEObject oldExecutedInstance = (InternalEObject) executedInstance;
			executedInstance = (ActivityInstance) eResolveProxy(oldExecutedInstance);
			if (executedInstance != oldExecutedInstance) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE, oldExecutedInstance, executedInstance));
			}
		}
		return executedInstance;
	}

	/**
	 * Returns the field without proxy resolution; eGet uses this when resolve is false so a caller
	 * can inspect the reference without triggering resolution.
	 */
	public ActivityInstance basicGetExecutedInstance() {
		return executedInstance;
	}

	@Override
	public void setExecutedInstance(ActivityInstance newExecutedInstance) {
		// Plain non-containment reference: nothing is updated on the ActivityInstance side, and
		// null is accepted.
		ActivityInstance oldExecutedInstance = executedInstance;
		executedInstance = newExecutedInstance;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE, oldExecutedInstance, executedInstance));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached from the workflow side when it adds this event to its containment; the event
		// leaves any previous container first, then records the new one, and returns the
		// accumulated chain for the caller to dispatch.
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentWorkflow((Workflow) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				// Clears only this side's container pointer; the workflow's side is left to
				// whoever started the removal.
				return basicSetParentWorkflow(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Reached through eBasicRemoveFromContainer: when the current container holds this event
		// through the parent-workflow feature, that container is asked to drop it using the same
		// opposite feature ID as in setParentWorkflow.
		switch (eContainerFeatureID()) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				return eInternalContainer().eInverseRemove(this, PerftoolPackage.WORKFLOW__DEVICE_EVENTS, Workflow.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Attribute values come back boxed, e.g. deviceID as a Long and oid as an Integer; IDs not
		// listed fall through to the superclass.
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID:
				return getOid();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE:
				return getDeviceType();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID:
				return getDeviceID();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS:
				return getNewStatus();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS:
				return getOldStatus();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP:
				return getTimestamp();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID:
				return getExecutedImplID();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT:
				return getDeviceSlotCount();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				return getParentWorkflow();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE:
				// The resolve flag chooses between proxy-resolving getExecutedInstance and the raw
				// field.
				if (resolve)
					return getExecutedInstance();
				return basicGetExecutedInstance();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to its boxed feature type, so a value of the wrong type throws
		// ClassCastException, and a null passed for oid, the ids, timestamp or slot count throws
		// NullPointerException on unboxing.
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID:
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE:
				setDeviceType((String) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID:
				setDeviceID((Long) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS:
				setNewStatus((String) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS:
				setOldStatus((String) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP:
				setTimestamp((Long) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID:
				setExecutedImplID((Long) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT:
				setDeviceSlotCount((Long) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				// Goes through the full setParentWorkflow logic, so a reflective set also moves
				// the event between workflows and keeps both ends in step.
				setParentWorkflow((Workflow) newValue);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE:
				setExecutedInstance((ActivityInstance) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so an unset emits the same notifications as
		// an ordinary set; unsetting the parent workflow detaches the event from its container.
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID:
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE:
				setDeviceType(DEVICE_TYPE_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID:
				setDeviceID(DEVICE_ID_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS:
				setNewStatus(NEW_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS:
				setOldStatus(OLD_STATUS_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID:
				setExecutedImplID(EXECUTED_IMPL_ID_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT:
				setDeviceSlotCount(DEVICE_SLOT_COUNT_EDEFAULT);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				setParentWorkflow((Workflow) null);
				return;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE:
				setExecutedInstance((ActivityInstance) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default, so an oid explicitly set
		// to 0 reads as unset; with null string defaults the string checks reduce to a non-null
		// test.
		switch (featureID) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID:
				return oid != OID_EDEFAULT;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE:
				return DEVICE_TYPE_EDEFAULT == null ? deviceType != null : !DEVICE_TYPE_EDEFAULT.equals(deviceType);
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID:
				return deviceID != DEVICE_ID_EDEFAULT;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS:
				return NEW_STATUS_EDEFAULT == null ? newStatus != null : !NEW_STATUS_EDEFAULT.equals(newStatus);
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS:
				return OLD_STATUS_EDEFAULT == null ? oldStatus != null : !OLD_STATUS_EDEFAULT.equals(oldStatus);
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP:
				return timestamp != TIMESTAMP_EDEFAULT;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID:
				return executedImplID != EXECUTED_IMPL_ID_EDEFAULT;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT:
				return deviceSlotCount != DEVICE_SLOT_COUNT_EDEFAULT;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW:
				// Goes through getParentWorkflow, so an event held by some other container feature
				// reports this feature as unset.
				return getParentWorkflow() != null;
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE:
				// Reads the field directly, so an unresolved proxy still counts as set and no
				// resolution is triggered.
				return executedInstance != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text, without the attribute list.
		if (eIsProxy()) return super.toString();

		// The appended list covers the attributes only, leaving out both references, e.g. " (oid:
		// 3, deviceType: null, deviceID: 7, ...)" after the superclass text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", deviceType: ");
		result.append(deviceType);
		result.append(", deviceID: ");
		result.append(deviceID);
		result.append(", newStatus: ");
		result.append(newStatus);
		result.append(", oldStatus: ");
		result.append(oldStatus);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", executedImplID: ");
		result.append(executedImplID);
		result.append(", deviceSlotCount: ");
		result.append(deviceSlotCount);
		result.append(')');
		return result.toString();
	}

} //DeviceInstanceStatusEventImpl
