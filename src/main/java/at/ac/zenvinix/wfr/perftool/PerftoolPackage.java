/*
 * Package interface of the perftool model: the namespace constants, the numeric class and feature
 * IDs that the implementation classes switch on, typed accessors for every metaclass and feature,
 * and the Literals shortcuts. eINSTANCE is built by PerftoolPackageImpl.init() on first use, and
 * each feature ID equals the feature's position in its class in PerftoolPackageImpl.
 */
package at.ac.zenvinix.wfr.perftool;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Gives the model classes two views of one metamodel: int constants, which are compile-time values
 * and can serve as switch labels, and typed getters plus Literals fields, which return the live
 * EClass, EAttribute and EReference objects. Classifier IDs run from 0 to 7, one per metaclass.
 * Each metaclass block below lists its feature IDs from 0, attributes first and references after,
 * and closes with a FEATURE_COUNT one past the last ID. ActivityImpl and ActivityInstanceImpl use
 * these IDs in setters, notifications, reflective switches and inverse-reference bookkeeping, and
 * use Literals in eStaticClass.
 */
public interface PerftoolPackage extends EPackage {
	String eNAME = "perftool";
	/**
	 * Namespace URI under which EMF registers this package and by which serialized models name it,
	 * so data saved under one URI will not match a package registered under another.
	 */
	String eNS_URI = "http://at.ac.zenvinix.wfr.perftool/1.0";
	String eNS_PREFIX = "perftool";

	/**
	 * This is the only non-constant field of this interface, so reading it is what runs init();
	 * the int and String constants are inlined by the Java compiler, and touching them does not
	 * load the package.
	 */
	PerftoolPackage eINSTANCE = at.ac.zenvinix.wfr.perftool.impl.PerftoolPackageImpl.init();

	int WORKFLOW = 0;
	/**
	 * Feature IDs are local to their class, so WORKFLOW__OID and ACTIVITY__OID are both 0, and a
	 * switch on a feature ID only has meaning inside the class that owns it.
	 */
	int WORKFLOW__OID = 0;
	int WORKFLOW__WFID = 1;
	int WORKFLOW__UUID = 2;
	int WORKFLOW__NAME = 3;
	/**
	 * References start right after the last attribute, here at 4, after the four attributes oid,
	 * wfid, uuid and name.
	 */
	int WORKFLOW__TOPLEVEL_ACTIVITY = 4;
	int WORKFLOW__STATUS_EVENTS = 5;
	int WORKFLOW__DEVICE_EVENTS = 6;
	int WORKFLOW__COMPONENT_EVENTS = 7;
	/**
	 * Equals the number of Workflow features; because these ints are copied into every class that
	 * uses them, renumbering a feature means recompiling those classes as well as updating this
	 * count.
	 */
	int WORKFLOW_FEATURE_COUNT = 8;

	int ACTIVITY = 1;
	int ACTIVITY__OID = 0;
	int ACTIVITY__ACTID = 1;
	int ACTIVITY__NAME = 2;
	int ACTIVITY__TYPE = 3;
	int ACTIVITY__BRANCH_ID = 4;
	/**
	 * Set only through ActivityImpl.setParentWorkflow; no inverse ID is paired with it, so the
	 * workflow side is not updated.
	 */
	int ACTIVITY__PARENT_WORKFLOW = 5;
	int ACTIVITY__INSTANCES = 6;
	int ACTIVITY__STATUS_EVENTS = 7;
	/**
	 * ActivityImpl stores this ID as its container feature ID when a parent's children list holds
	 * it, and getParent returns null unless the stored ID is exactly 8.
	 */
	int ACTIVITY__PARENT = 8;
	/**
	 * Paired with ACTIVITY__PARENT: the children list is built with 9 as its own ID and 8 as the
	 * inverse, and setParent calls the new parent's eInverseAdd with 9.
	 */
	int ACTIVITY__CHILDREN = 9;
	int ACTIVITY_FEATURE_COUNT = 10;

	int ACTIVITY_INSTANCE = 2;
	int ACTIVITY_INSTANCE__OID = 0;
	int ACTIVITY_INSTANCE__INSTID = 1;
	int ACTIVITY_INSTANCE__ITERATION_ID = 2;
	/**
	 * Container end of Activity.instances; the list for ACTIVITY__INSTANCES (6) is created with 3
	 * as its inverse ID, so each added instance records 3 as its container feature.
	 */
	int ACTIVITY_INSTANCE__BASE_ACTIVITY = 3;
	int ACTIVITY_INSTANCE__PARENT_WORKFLOW = 4;
	int ACTIVITY_INSTANCE__PARENT_INSTANCE = 5;
	/**
	 * Paired with ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE (4) in the list that
	 * ActivityInstanceImpl.getStatusEvents builds.
	 */
	int ACTIVITY_INSTANCE__STATUS_EVENTS = 6;
	int ACTIVITY_INSTANCE_FEATURE_COUNT = 7;

	/**
	 * The three plain status-event classes share one layout: oid, newStatus, oldStatus and
	 * timestamp at 0 to 3, then their single owner reference at 4.
	 */
	int WORKFLOW_STATUS_EVENT = 3;
	int WORKFLOW_STATUS_EVENT__OID = 0;
	int WORKFLOW_STATUS_EVENT__NEW_STATUS = 1;
	int WORKFLOW_STATUS_EVENT__OLD_STATUS = 2;
	int WORKFLOW_STATUS_EVENT__TIMESTAMP = 3;
	int WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW = 4;
	int WORKFLOW_STATUS_EVENT_FEATURE_COUNT = 5;

	int ACTIVITY_STATUS_EVENT = 4;
	int ACTIVITY_STATUS_EVENT__OID = 0;
	int ACTIVITY_STATUS_EVENT__NEW_STATUS = 1;
	int ACTIVITY_STATUS_EVENT__OLD_STATUS = 2;
	int ACTIVITY_STATUS_EVENT__TIMESTAMP = 3;
	/**
	 * Inverse ID given to the statusEvents list in ActivityImpl, which stores its events under
	 * ACTIVITY__STATUS_EVENTS (7).
	 */
	int ACTIVITY_STATUS_EVENT__PARENT_ACTIVITY = 4;
	int ACTIVITY_STATUS_EVENT_FEATURE_COUNT = 5;

	int ACTIVITY_INSTANCE_STATUS_EVENT = 5;
	int ACTIVITY_INSTANCE_STATUS_EVENT__OID = 0;
	int ACTIVITY_INSTANCE_STATUS_EVENT__NEW_STATUS = 1;
	int ACTIVITY_INSTANCE_STATUS_EVENT__OLD_STATUS = 2;
	int ACTIVITY_INSTANCE_STATUS_EVENT__TIMESTAMP = 3;
	int ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE = 4;
	int ACTIVITY_INSTANCE_STATUS_EVENT_FEATURE_COUNT = 5;

	int DEVICE_INSTANCE_STATUS_EVENT = 6;
	int DEVICE_INSTANCE_STATUS_EVENT__OID = 0;
	int DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE = 1;
	int DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID = 2;
	int DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS = 3;
	int DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS = 4;
	int DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP = 5;
	int DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID = 6;
	int DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT = 7;
	/**
	 * Device events carry eight attributes, so their two references start at 8.
	 */
	int DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW = 8;
	int DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE = 9;
	int DEVICE_INSTANCE_STATUS_EVENT_FEATURE_COUNT = 10;

	int COMPONENT_STATUS_EVENT = 7;
	int COMPONENT_STATUS_EVENT__OID = 0;
	int COMPONENT_STATUS_EVENT__COMPONENT_TYPE = 1;
	int COMPONENT_STATUS_EVENT__NEW_STATUS = 2;
	int COMPONENT_STATUS_EVENT__OLD_STATUS = 3;
	int COMPONENT_STATUS_EVENT__TIMESTAMP = 4;
	/**
	 * The only reference of a component event, placed at 5 after its five attributes.
	 */
	int COMPONENT_STATUS_EVENT__WORKFLOW = 5;
	int COMPONENT_STATUS_EVENT_FEATURE_COUNT = 6;

	/**
	 * Each getter returns the metaobject for one class or feature; these are the object
	 * counterparts of the int IDs above, used wherever an EMF API takes a feature object rather
	 * than a number.
	 */
	EClass getWorkflow();
	EAttribute getWorkflow_Oid();
	EAttribute getWorkflow_Wfid();
	EAttribute getWorkflow_Uuid();
	EAttribute getWorkflow_Name();
	EReference getWorkflow_ToplevelActivity();
	EReference getWorkflow_StatusEvents();
	EReference getWorkflow_DeviceEvents();
	EReference getWorkflow_ComponentEvents();

	EClass getActivity();
	EAttribute getActivity_Oid();
	EAttribute getActivity_Actid();
	EAttribute getActivity_Name();
	EAttribute getActivity_Type();
	EAttribute getActivity_BranchID();
	EReference getActivity_ParentWorkflow();
	EReference getActivity_Instances();
	EReference getActivity_StatusEvents();
	EReference getActivity_Parent();
	EReference getActivity_Children();

	EClass getActivityInstance();
	EAttribute getActivityInstance_Oid();
	EAttribute getActivityInstance_Instid();
	EAttribute getActivityInstance_IterationID();
	EReference getActivityInstance_BaseActivity();
	EReference getActivityInstance_ParentWorkflow();
	EReference getActivityInstance_ParentInstance();
	EReference getActivityInstance_StatusEvents();

	EClass getWorkflowStatusEvent();
	EAttribute getWorkflowStatusEvent_Oid();
	EAttribute getWorkflowStatusEvent_NewStatus();
	EAttribute getWorkflowStatusEvent_OldStatus();
	EAttribute getWorkflowStatusEvent_Timestamp();
	EReference getWorkflowStatusEvent_ParentWorkflow();

	EClass getActivityStatusEvent();
	EAttribute getActivityStatusEvent_Oid();
	EAttribute getActivityStatusEvent_NewStatus();
	EAttribute getActivityStatusEvent_OldStatus();
	EAttribute getActivityStatusEvent_Timestamp();
	EReference getActivityStatusEvent_ParentActivity();

	EClass getActivityInstanceStatusEvent();
	EAttribute getActivityInstanceStatusEvent_Oid();
	EAttribute getActivityInstanceStatusEvent_NewStatus();
	EAttribute getActivityInstanceStatusEvent_OldStatus();
	EAttribute getActivityInstanceStatusEvent_Timestamp();
	EReference getActivityInstanceStatusEvent_ParentInstance();

	EClass getDeviceInstanceStatusEvent();
	EAttribute getDeviceInstanceStatusEvent_Oid();
	EAttribute getDeviceInstanceStatusEvent_DeviceType();
	EAttribute getDeviceInstanceStatusEvent_DeviceID();
	EAttribute getDeviceInstanceStatusEvent_NewStatus();
	EAttribute getDeviceInstanceStatusEvent_OldStatus();
	EAttribute getDeviceInstanceStatusEvent_Timestamp();
	EAttribute getDeviceInstanceStatusEvent_ExecutedImplID();
	EAttribute getDeviceInstanceStatusEvent_DeviceSlotCount();
	EReference getDeviceInstanceStatusEvent_ParentWorkflow();
	EReference getDeviceInstanceStatusEvent_ExecutedInstance();

	EClass getComponentStatusEvent();
	EAttribute getComponentStatusEvent_Oid();
	EAttribute getComponentStatusEvent_ComponentType();
	EAttribute getComponentStatusEvent_NewStatus();
	EAttribute getComponentStatusEvent_OldStatus();
	EAttribute getComponentStatusEvent_Timestamp();
	EReference getComponentStatusEvent_Workflow();

	/**
	 * Returns the factory tied to this package; ActivityImpl and ActivityInstanceImpl have
	 * protected constructors, so new model objects are expected to come from it.
	 */
	PerftoolFactory getPerftoolFactory();

	/**
	 * Its fields are filled once, when Literals is first used, by calling the eINSTANCE getters in
	 * order; after that they are plain constant references, and ActivityImpl.eStaticClass returns
	 * Literals.ACTIVITY from here.
	 */
	interface Literals {
		/**
		 * These fields share names with the int constants above but hold objects:
		 * PerftoolPackage.WORKFLOW is the number 0, while Literals.WORKFLOW is the EClass itself.
		 */
		EClass WORKFLOW = eINSTANCE.getWorkflow();
		EAttribute WORKFLOW__OID = eINSTANCE.getWorkflow_Oid();
		EAttribute WORKFLOW__WFID = eINSTANCE.getWorkflow_Wfid();
		EAttribute WORKFLOW__UUID = eINSTANCE.getWorkflow_Uuid();
		EAttribute WORKFLOW__NAME = eINSTANCE.getWorkflow_Name();
		EReference WORKFLOW__TOPLEVEL_ACTIVITY = eINSTANCE.getWorkflow_ToplevelActivity();
		EReference WORKFLOW__STATUS_EVENTS = eINSTANCE.getWorkflow_StatusEvents();
		EReference WORKFLOW__DEVICE_EVENTS = eINSTANCE.getWorkflow_DeviceEvents();
		EReference WORKFLOW__COMPONENT_EVENTS = eINSTANCE.getWorkflow_ComponentEvents();

		EClass ACTIVITY = eINSTANCE.getActivity();
		EAttribute ACTIVITY__OID = eINSTANCE.getActivity_Oid();
		EAttribute ACTIVITY__ACTID = eINSTANCE.getActivity_Actid();
		EAttribute ACTIVITY__NAME = eINSTANCE.getActivity_Name();
		EAttribute ACTIVITY__TYPE = eINSTANCE.getActivity_Type();
		EAttribute ACTIVITY__BRANCH_ID = eINSTANCE.getActivity_BranchID();
		EReference ACTIVITY__PARENT_WORKFLOW = eINSTANCE.getActivity_ParentWorkflow();
		EReference ACTIVITY__INSTANCES = eINSTANCE.getActivity_Instances();
		EReference ACTIVITY__STATUS_EVENTS = eINSTANCE.getActivity_StatusEvents();
		EReference ACTIVITY__PARENT = eINSTANCE.getActivity_Parent();
		EReference ACTIVITY__CHILDREN = eINSTANCE.getActivity_Children();

		EClass ACTIVITY_INSTANCE = eINSTANCE.getActivityInstance();
		EAttribute ACTIVITY_INSTANCE__OID = eINSTANCE.getActivityInstance_Oid();
		EAttribute ACTIVITY_INSTANCE__INSTID = eINSTANCE.getActivityInstance_Instid();
		EAttribute ACTIVITY_INSTANCE__ITERATION_ID = eINSTANCE.getActivityInstance_IterationID();
		EReference ACTIVITY_INSTANCE__BASE_ACTIVITY = eINSTANCE.getActivityInstance_BaseActivity();
		EReference ACTIVITY_INSTANCE__PARENT_WORKFLOW = eINSTANCE.getActivityInstance_ParentWorkflow();
		EReference ACTIVITY_INSTANCE__PARENT_INSTANCE = eINSTANCE.getActivityInstance_ParentInstance();
		EReference ACTIVITY_INSTANCE__STATUS_EVENTS = eINSTANCE.getActivityInstance_StatusEvents();

		EClass WORKFLOW_STATUS_EVENT = eINSTANCE.getWorkflowStatusEvent();
		EAttribute WORKFLOW_STATUS_EVENT__OID = eINSTANCE.getWorkflowStatusEvent_Oid();
		EAttribute WORKFLOW_STATUS_EVENT__NEW_STATUS = eINSTANCE.getWorkflowStatusEvent_NewStatus();
		EAttribute WORKFLOW_STATUS_EVENT__OLD_STATUS = eINSTANCE.getWorkflowStatusEvent_OldStatus();
		EAttribute WORKFLOW_STATUS_EVENT__TIMESTAMP = eINSTANCE.getWorkflowStatusEvent_Timestamp();
		EReference WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW = eINSTANCE.getWorkflowStatusEvent_ParentWorkflow();

		EClass ACTIVITY_STATUS_EVENT = eINSTANCE.getActivityStatusEvent();
		EAttribute ACTIVITY_STATUS_EVENT__OID = eINSTANCE.getActivityStatusEvent_Oid();
		EAttribute ACTIVITY_STATUS_EVENT__NEW_STATUS = eINSTANCE.getActivityStatusEvent_NewStatus();
		EAttribute ACTIVITY_STATUS_EVENT__OLD_STATUS = eINSTANCE.getActivityStatusEvent_OldStatus();
		EAttribute ACTIVITY_STATUS_EVENT__TIMESTAMP = eINSTANCE.getActivityStatusEvent_Timestamp();
		EReference ACTIVITY_STATUS_EVENT__PARENT_ACTIVITY = eINSTANCE.getActivityStatusEvent_ParentActivity();

		EClass ACTIVITY_INSTANCE_STATUS_EVENT = eINSTANCE.getActivityInstanceStatusEvent();
		EAttribute ACTIVITY_INSTANCE_STATUS_EVENT__OID = eINSTANCE.getActivityInstanceStatusEvent_Oid();
		EAttribute ACTIVITY_INSTANCE_STATUS_EVENT__NEW_STATUS = eINSTANCE.getActivityInstanceStatusEvent_NewStatus();
		EAttribute ACTIVITY_INSTANCE_STATUS_EVENT__OLD_STATUS = eINSTANCE.getActivityInstanceStatusEvent_OldStatus();
		EAttribute ACTIVITY_INSTANCE_STATUS_EVENT__TIMESTAMP = eINSTANCE.getActivityInstanceStatusEvent_Timestamp();
		EReference ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE = eINSTANCE.getActivityInstanceStatusEvent_ParentInstance();

		/**
		 * Holds all ten device-event features, matching the DEVICE_INSTANCE_STATUS_EVENT IDs 0 to
		 * 9 above.
		 */
		EClass DEVICE_INSTANCE_STATUS_EVENT = eINSTANCE.getDeviceInstanceStatusEvent();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__OID = eINSTANCE.getDeviceInstanceStatusEvent_Oid();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE = eINSTANCE.getDeviceInstanceStatusEvent_DeviceType();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID = eINSTANCE.getDeviceInstanceStatusEvent_DeviceID();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS = eINSTANCE.getDeviceInstanceStatusEvent_NewStatus();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS = eINSTANCE.getDeviceInstanceStatusEvent_OldStatus();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP = eINSTANCE.getDeviceInstanceStatusEvent_Timestamp();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID = eINSTANCE.getDeviceInstanceStatusEvent_ExecutedImplID();
		EAttribute DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT = eINSTANCE.getDeviceInstanceStatusEvent_DeviceSlotCount();
		EReference DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW = eINSTANCE.getDeviceInstanceStatusEvent_ParentWorkflow();
		EReference DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE = eINSTANCE.getDeviceInstanceStatusEvent_ExecutedInstance();

		EClass COMPONENT_STATUS_EVENT = eINSTANCE.getComponentStatusEvent();
		EAttribute COMPONENT_STATUS_EVENT__OID = eINSTANCE.getComponentStatusEvent_Oid();
		EAttribute COMPONENT_STATUS_EVENT__COMPONENT_TYPE = eINSTANCE.getComponentStatusEvent_ComponentType();
		EAttribute COMPONENT_STATUS_EVENT__NEW_STATUS = eINSTANCE.getComponentStatusEvent_NewStatus();
		EAttribute COMPONENT_STATUS_EVENT__OLD_STATUS = eINSTANCE.getComponentStatusEvent_OldStatus();
		EAttribute COMPONENT_STATUS_EVENT__TIMESTAMP = eINSTANCE.getComponentStatusEvent_Timestamp();
		EReference COMPONENT_STATUS_EVENT__WORKFLOW = eINSTANCE.getComponentStatusEvent_Workflow();
	}
}
