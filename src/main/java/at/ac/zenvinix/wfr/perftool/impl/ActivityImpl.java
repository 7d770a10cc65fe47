/*
 * Model object for one workflow activity: plain attributes (oid, actid, name, type, branchID), a
 * proxy-resolving one-way link to its workflow, containment lists of instances and status events,
 * and the parent/children pairing in which children contains and parent is the container end.
 * Setters emit SET notifications when listeners are attached; the reflective eGet, eSet, eUnset
 * and eIsSet methods map PerftoolPackage feature IDs to the same accessors, and eInverseAdd,
 * eInverseRemove and eBasicRemoveFromContainerFeature keep both ends of each pairing in step.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityStatusEvent;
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
 * Stores an activity's values in fields and keeps its three containment features consistent with
 * the objects on their other ends. A setter such as setParent detaches the activity from its old
 * container, asks the new parent to add it to children through eInverseAdd, records the new
 * container, and then dispatches every queued notification at once. List changes travel the other
 * way, with the lists calling this class's eInverseAdd and eInverseRemove. Lists are created on
 * first access. The parent is never a field: it is read from the object's container when the
 * container feature is ACTIVITY__PARENT.
 */
public class ActivityImpl extends MinimalEObjectImpl.Container implements Activity {
	/**
	 * Defaults serve three places: field initializers, eUnset, which writes them back, and eIsSet,
	 * which reports a feature as unset while it equals them, so an oid explicitly set to 0 still
	 * reads as unset.
	 */
	protected static final int OID_EDEFAULT = 0;

	protected int oid = OID_EDEFAULT;

	protected static final long ACTID_EDEFAULT = 0L;

	protected long actid = ACTID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final long BRANCH_ID_EDEFAULT = 0L;

	protected long branchID = BRANCH_ID_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getParentWorkflow replaces it; basicGetParentWorkflow
	 * returns whatever is stored.
	 */
	protected Workflow parentWorkflow;

	/**
	 * The three lists stay null until their getter first runs, which lets eIsSet test them without
	 * creating empty lists.
	 */
	protected EList<ActivityInstance> instances;

	protected EList<ActivityStatusEvent> statusEvents;

	protected EList<Activity> children;

	/**
	 * Protected, so instances come from PerftoolFactoryImpl.createActivity.
	 */
	protected ActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PerftoolPackage.Literals.ACTIVITY;
	}

	@Override
	public int getOid() {
		return oid;
	}

	@Override
	public void setOid(int newOid) {
		int oldOid = oid;
		oid = newOid;
		// Without attached adapters no notification object is built; with them, a SET is sent on
		// every call even when old and new values are equal, so setOid(5) twice yields two SETs,
		// the second carrying 5 and 5.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__OID, oldOid, oid));
	}

	@Override
	public long getActid() {
		return actid;
	}

	@Override
	public void setActid(long newActid) {
		long oldActid = actid;
		actid = newActid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__ACTID, oldActid, actid));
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
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__NAME, oldName, name));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__TYPE, oldType, type));
	}

	@Override
	public long getBranchID() {
		return branchID;
	}

	@Override
	public void setBranchID(long newBranchID) {
		long oldBranchID = branchID;
		branchID = newBranchID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__BRANCH_ID, oldBranchID, branchID));
	}

	@Override
	public Workflow getParentWorkflow() {
		// Resolved lazily on read; a RESOLVE notification is sent only when the proxy was replaced.
		if (parentWorkflow != null && parentWorkflow.eIsProxy()) {
			InternalEObject oldParentWorkflow = (InternalEObject) parentWorkflow;
			parentWorkflow = (Workflow) eResolveProxy(oldParentWorkflow);
			// If the proxy cannot be resolved, eResolveProxy returns the same object, this test
			// fails, nothing is sent, and the next read tries again.
			if (parentWorkflow != oldParentWorkflow) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, PerftoolPackage.ACTIVITY__PARENT_WORKFLOW, oldParentWorkflow, parentWorkflow));
			}
		}
		return parentWorkflow;
	}

	/**
	 * Reads the raw field with no proxy resolution and no notification; eGet uses it when resolve
	 * is false.
	 */
	public Workflow basicGetParentWorkflow() {
		return parentWorkflow;
	}

	@Override
	public void setParentWorkflow(Workflow newParentWorkflow) {
		// One-way link: the workflow's toplevelActivity is not touched.
		Workflow oldParentWorkflow = parentWorkflow;
		parentWorkflow = newParentWorkflow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__PARENT_WORKFLOW, oldParentWorkflow, parentWorkflow));
	}

	@Override
	public EList<ActivityInstance> getInstances() {
		if (instances == null) {
			// Containment list with an inverse: adding an instance moves it out of any previous
			// container and into this one under ACTIVITY_INSTANCE__BASE_ACTIVITY, and removing it
			// clears that container.
			instances = new EObjectContainmentWithInverseEList<ActivityInstance>(ActivityInstance.class, this, PerftoolPackage.ACTIVITY__INSTANCES, PerftoolPackage.ACTIVITY_INSTANCE__BASE_ACTIVITY);
		}
		return instances;
	}

	@Override
	public EList<ActivityStatusEvent> getStatusEvents() {
		if (statusEvents == null) {
			statusEvents = new EObjectContainmentWithInverseEList<ActivityStatusEvent>(ActivityStatusEvent.class, this, PerftoolPackage.ACTIVITY__STATUS_EVENTS, PerftoolPackage.ACTIVITY_STATUS_EVENT__PARENT_ACTIVITY);
		}
		return statusEvents;
	}

	@Override
	public Activity getParent() {
		// Only a container reached through the children feature counts as the parent; a workflow
		// holding this activity as its toplevelActivity gives null here.
		if (eContainerFeatureID() != PerftoolPackage.ACTIVITY__PARENT)
			return null;
		return (Activity) eInternalContainer();
	}

	/**
	 * Updates only this side's container pointer, queuing its notification onto msgs.
	 */
	public NotificationChain basicSetParent(Activity newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, PerftoolPackage.ACTIVITY__PARENT, msgs);
		return msgs;
	}

	@Override
	public void setParent(Activity newParent) {
		// Work is done when the container object changes, or when it stays the same but is held
		// under another feature. setParent(null) therefore still detaches an activity held by any
		// other container, and only when nothing changes is a SET with equal old and new values
		// sent.
		if (newParent != eInternalContainer() || (eContainerFeatureID() != PerftoolPackage.ACTIVITY__PARENT && newParent != null)) {
			// isAncestor is true when this activity is the new parent or one of its containers, so
			// a.setParent(a), or making a's grandchild its parent, is rejected before anything
			// changes.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaving the old container goes through eBasicRemoveFromContainerFeature, which for a
			// parent activity removes this activity from that parent's children list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Lands in the new parent's eInverseAdd under ACTIVITY__CHILDREN, which appends this
			// activity with basicAdd and so does not call back into setParent.
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, PerftoolPackage.ACTIVITY__CHILDREN, Activity.class, msgs);
			msgs = basicSetParent(newParent, msgs);
			// Notifications from all three steps are gathered in msgs and sent only after both
			// ends are updated, so listeners never see a half-moved activity.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PerftoolPackage.ACTIVITY__PARENT, newParent, newParent));
	}

	@Override
	public EList<Activity> getChildren() {
		if (children == null) {
			// Built with ACTIVITY__PARENT as the inverse, so adding a child calls the child's
			// eInverseAdd, which detaches it from its old container and records this activity as
			// its parent.
			children = new EObjectContainmentWithInverseEList<Activity>(Activity.class, this, PerftoolPackage.ACTIVITY__CHILDREN, PerftoolPackage.ACTIVITY__PARENT);
		}
		return children;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called by the other end of a pairing to update only this side; every case uses basicAdd
		// or basicSetParent rather than the public methods, which would call the other end again.
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__INSTANCES:
				// The double cast lets basicAdd take an InternalEObject, which is why the method
				// suppresses unchecked warnings.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getInstances()).basicAdd(otherEnd, msgs);
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getStatusEvents()).basicAdd(otherEnd, msgs);
			case PerftoolPackage.ACTIVITY__PARENT:
				// Reached when a parent's children list takes this activity; it first leaves any
				// previous container, including a workflow's toplevelActivity.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParent((Activity) otherEnd, msgs);
			case PerftoolPackage.ACTIVITY__CHILDREN:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__INSTANCES:
				return ((InternalEList<?>) getInstances()).basicRemove(otherEnd, msgs);
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				return ((InternalEList<?>) getStatusEvents()).basicRemove(otherEnd, msgs);
			case PerftoolPackage.ACTIVITY__PARENT:
				// Reached when the parent's children list removes this activity; only the
				// container pointer is cleared.
				return basicSetParent(null, msgs);
			case PerftoolPackage.ACTIVITY__CHILDREN:
				return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// Runs while this activity leaves its container; a parent activity is asked to drop it
		// from children, and any other container feature is handled by the superclass.
		switch (eContainerFeatureID()) {
			case PerftoolPackage.ACTIVITY__PARENT:
				return eInternalContainer().eInverseRemove(this, PerftoolPackage.ACTIVITY__CHILDREN, Activity.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__OID:
				return getOid();
			case PerftoolPackage.ACTIVITY__ACTID:
				return getActid();
			case PerftoolPackage.ACTIVITY__NAME:
				return getName();
			case PerftoolPackage.ACTIVITY__TYPE:
				return getType();
			case PerftoolPackage.ACTIVITY__BRANCH_ID:
				return getBranchID();
			case PerftoolPackage.ACTIVITY__PARENT_WORKFLOW:
				// With resolve false, a proxy is returned as stored, without loading its target.
				if (resolve)
					return getParentWorkflow();
				return basicGetParentWorkflow();
			case PerftoolPackage.ACTIVITY__INSTANCES:
				return getInstances();
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				return getStatusEvents();
			case PerftoolPackage.ACTIVITY__PARENT:
				return getParent();
			case PerftoolPackage.ACTIVITY__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__OID:
				// A null value for oid, actid or branchID fails on unboxing with a
				// NullPointerException, and a value of the wrong wrapper type, such as an Integer
				// for actid, fails the cast.
				setOid((Integer) newValue);
				return;
			case PerftoolPackage.ACTIVITY__ACTID:
				setActid((Long) newValue);
				return;
			case PerftoolPackage.ACTIVITY__NAME:
				setName((String) newValue);
				return;
			case PerftoolPackage.ACTIVITY__TYPE:
				setType((String) newValue);
				return;
			case PerftoolPackage.ACTIVITY__BRANCH_ID:
				setBranchID((Long) newValue);
				return;
			case PerftoolPackage.ACTIVITY__PARENT_WORKFLOW:
				setParentWorkflow((Workflow) newValue);
				return;
			case PerftoolPackage.ACTIVITY__INSTANCES:
				// Replacing a list clears it first, which detaches each old element, then adds the
				// new ones, each of which leaves its previous container on the way in.
				getInstances().clear();
				getInstances().addAll((Collection<? extends ActivityInstance>) newValue);
				return;
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				getStatusEvents().clear();
				getStatusEvents().addAll((Collection<? extends ActivityStatusEvent>) newValue);
				return;
			case PerftoolPackage.ACTIVITY__PARENT:
				setParent((Activity) newValue);
				return;
			case PerftoolPackage.ACTIVITY__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends Activity>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__OID:
				// Resets go through the setters, so listeners receive the same SET notifications
				// as for an ordinary change.
				setOid(OID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY__ACTID:
				setActid(ACTID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY__BRANCH_ID:
				setBranchID(BRANCH_ID_EDEFAULT);
				return;
			case PerftoolPackage.ACTIVITY__PARENT_WORKFLOW:
				setParentWorkflow((Workflow) null);
				return;
			case PerftoolPackage.ACTIVITY__INSTANCES:
				getInstances().clear();
				return;
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				getStatusEvents().clear();
				return;
			case PerftoolPackage.ACTIVITY__PARENT:
				setParent((Activity) null);
				return;
			case PerftoolPackage.ACTIVITY__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PerftoolPackage.ACTIVITY__OID:
				return oid != OID_EDEFAULT;
			case PerftoolPackage.ACTIVITY__ACTID:
				return actid != ACTID_EDEFAULT;
			case PerftoolPackage.ACTIVITY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case PerftoolPackage.ACTIVITY__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case PerftoolPackage.ACTIVITY__BRANCH_ID:
				return branchID != BRANCH_ID_EDEFAULT;
			case PerftoolPackage.ACTIVITY__PARENT_WORKFLOW:
				return parentWorkflow != null;
			case PerftoolPackage.ACTIVITY__INSTANCES:
				return instances != null && !instances.isEmpty();
			case PerftoolPackage.ACTIVITY__STATUS_EVENTS:
				return statusEvents != null && !statusEvents.isEmpty();
			case PerftoolPackage.ACTIVITY__PARENT:
				// Uses getParent, so an activity contained under any other feature reports parent
				// as unset.
				return getParent() != null;
			case PerftoolPackage.ACTIVITY__CHILDREN:
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Example: with oid 3, actid 42 and nothing else set, the base text is followed by " (oid:
		// 3, actid: 42, name: null, type: null, branchID: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oid: ");
		result.append(oid);
		result.append(", actid: ");
		result.append(actid);
		result.append(", name: ");
		result.append(name);
		result.append(", type: ");
		result.append(type);
		result.append(", branchID: ");
		result.append(branchID);
		result.append(')');
		return result.toString();
	}

} //ActivityImpl
