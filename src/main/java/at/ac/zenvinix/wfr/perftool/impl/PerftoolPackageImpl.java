/*
 * Builds the EMF metadata (classes, attributes and references) for a model of workflows,
 * activities, activity instances and five kinds of status event, and registers it once. init() is
 * the entry point. It finds or constructs the single package object, then calls
 * createPackageContents, which allocates every EClass and feature by numeric id. Next comes
 * initializePackageContents, which names and types them and links paired references. Finally the
 * package is frozen and put into the global EMF registry under its namespace URI. The many getters
 * read features back by list position, so they depend on the exact creation order in
 * createPackageContents and fail until it has run; three boolean flags let each phase run at most
 * once.
 */
package at.ac.zenvinix.wfr.perftool.impl;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.ActivityStatusEvent;
import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolFactory;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PerftoolPackageImpl extends EPackageImpl implements PerftoolPackage {
    /**
     * Holds the Workflow metaclass; it stays null until createPackageContents assigns it, so every
     * Workflow feature getter throws NullPointerException if called earlier.
     */
    private EClass workflowEClass = null;

    /**
     * Activity metaclass, whose features 0 to 4 are attributes and 5 to 9 are references, matching
     * the order of the create calls.
     */
    private EClass activityEClass = null;

    /**
     * ActivityInstance metaclass: three attributes at positions 0 to 2, then four references at 3
     * to 6.
     */
    private EClass activityInstanceEClass = null;

    /**
     * WorkflowStatusEvent metaclass: four attributes at positions 0 to 3 and the link back to its
     * workflow at position 4.
     */
    private EClass workflowStatusEventEClass = null;

    /**
     * ActivityStatusEvent metaclass, laid out like WorkflowStatusEvent except that position 4
     * points back to an Activity.
     */
    private EClass activityStatusEventEClass = null;

    /**
     * ActivityInstanceStatusEvent metaclass, whose position 4 points back to the owning
     * ActivityInstance.
     */
    private EClass activityInstanceStatusEventEClass = null;

    /**
     * DeviceInstanceStatusEvent metaclass, the widest event class: eight attributes at positions 0
     * to 7 and two references at 8 and 9.
     */
    private EClass deviceInstanceStatusEventEClass = null;

    /**
     * ComponentStatusEvent metaclass: five attributes at positions 0 to 4 and its workflow
     * reference at 5.
     */
    private EClass componentStatusEventEClass = null;

    /**
     * @see #init()
     */
    private PerftoolPackageImpl() {
        // Private, so instances come only through init; passes the namespace URI and the model's
        // factory to the EMF base class.
        super(eNS_URI, PerftoolFactory.eINSTANCE);
    }

    /**
     * Static and shared by every caller: once one call to init has started building, later calls
     * skip construction and ask the registry for the package instead.
     */
    private static boolean isInited = false;

    public static PerftoolPackage init() {
        // Repeat calls fetch the package back from the global registry rather than rebuilding it,
        // so all callers share one instance.
        if (isInited) return (PerftoolPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

        // Obtain or create and register package
        PerftoolPackageImpl thePerftoolPackage = (PerftoolPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof PerftoolPackageImpl ? EPackage.Registry.INSTANCE
                .get(eNS_URI) : new PerftoolPackageImpl());

        // If the registry already held a PerftoolPackageImpl under the URI, that object was reused
        // above instead of a new one; its own isCreated and isInitialized flags then turn the
        // steps below into no-ops if they already ran. The flag is set before building, so a call
        // to init made while building is under way takes the early return instead of starting a
        // second build.
        isInited = true;

        // Create package meta-data objects
        thePerftoolPackage.createPackageContents();

        // Initialize created meta-data
        thePerftoolPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        thePerftoolPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put(eNS_URI, thePerftoolPackage);
        // Creation must come before initialization, because initialization reads features through
        // the positional getters. The registry entry is written only after freeze, so the
        // registered object is the completed package.
        return thePerftoolPackage;
    }

    /**
     * Returns the Workflow metaclass itself; initializePackageContents also uses it as the target
     * type of references such as Activity.parentWorkflow.
     */
    @Override
    public EClass getWorkflow() {
        return workflowEClass;
    }

    /**
     * Each feature getter reads its class's feature list by index, and that index equals the order
     * of the createEAttribute and createEReference calls for the class. Here index 0 is oid, later
     * declared as an int and as Workflow's ID attribute.
     */
    @Override
    public EAttribute getWorkflow_Oid() {
        return (EAttribute) workflowEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, later declared as a required single long named wfid.
     */
    @Override
    public EAttribute getWorkflow_Wfid() {
        return (EAttribute) workflowEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, a required single string named uuid.
     */
    @Override
    public EAttribute getWorkflow_Uuid() {
        return (EAttribute) workflowEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3, the last Workflow attribute; later entries are references.
     */
    @Override
    public EAttribute getWorkflow_Name() {
        return (EAttribute) workflowEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Indexes 0 to 3 are attributes, so index 4 is the first reference, and the cast holds only
     * while that split in createPackageContents is kept. toplevelActivity is a containment link to
     * at most one Activity and has no opposite.
     */
    @Override
    public EReference getWorkflow_ToplevelActivity() {
        return (EReference) workflowEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: an unbounded containment list paired with WorkflowStatusEvent.parentWorkflow, so
     * EMF updates one side whenever the other is set.
     */
    @Override
    public EReference getWorkflow_StatusEvents() {
        return (EReference) workflowEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6: containment list of device events, paired with
     * DeviceInstanceStatusEvent.parentWorkflow.
     */
    @Override
    public EReference getWorkflow_DeviceEvents() {
        return (EReference) workflowEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7: containment list paired with ComponentStatusEvent.workflow, the last Workflow
     * feature.
     */
    @Override
    public EReference getWorkflow_ComponentEvents() {
        return (EReference) workflowEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Activity metaclass, the target of Workflow.toplevelActivity, ActivityInstance.baseActivity,
     * ActivityStatusEvent.parentActivity and Activity's own parent and children links.
     */
    @Override
    public EClass getActivity() {
        return activityEClass;
    }

    /**
     * Index 0, the int ID attribute, as in every class of this package.
     */
    @Override
    public EAttribute getActivity_Oid() {
        return (EAttribute) activityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getActivity_Actid() {
        return (EAttribute) activityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getActivity_Name() {
        return (EAttribute) activityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getActivity_Type() {
        return (EAttribute) activityEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4, a long and the last Activity attribute; indexes 5 to 9 are references.
     */
    @Override
    public EAttribute getActivity_BranchID() {
        return (EAttribute) activityEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: a required one-way link to a Workflow that resolves proxies. Having no opposite, it
     * is not kept in step with Workflow.toplevelActivity by EMF.
     */
    @Override
    public EReference getActivity_ParentWorkflow() {
        return (EReference) activityEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6: containment list of instances, paired with ActivityInstance.baseActivity.
     */
    @Override
    public EReference getActivity_Instances() {
        return (EReference) activityEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7: containment list of status events, paired with ActivityStatusEvent.parentActivity.
     */
    @Override
    public EReference getActivity_StatusEvents() {
        return (EReference) activityEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8: optional non-containment link to another Activity, the opposite of children at
     * index 9.
     */
    @Override
    public EReference getActivity_Parent() {
        return (EReference) activityEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9: the containment side of the parent pairing. An EMF object has at most one
     * container, so adding an Activity here removes it from its previous container, for example a
     * Workflow's toplevelActivity.
     */
    @Override
    public EReference getActivity_Children() {
        return (EReference) activityEClass.getEStructuralFeatures().get(9);
    }

    /**
     * ActivityInstance metaclass, the target of Activity.instances,
     * DeviceInstanceStatusEvent.executedInstance and its own parentInstance link.
     */
    @Override
    public EClass getActivityInstance() {
        return activityInstanceEClass;
    }

    @Override
    public EAttribute getActivityInstance_Oid() {
        return (EAttribute) activityInstanceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1, a required long named instid.
     */
    @Override
    public EAttribute getActivityInstance_Instid() {
        return (EAttribute) activityInstanceEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2, a required long named iterationID and the last attribute.
     */
    @Override
    public EAttribute getActivityInstance_IterationID() {
        return (EAttribute) activityInstanceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Index 3: required link to the Activity whose instances list contains this object, so setting
     * it also moves the instance into that list.
     */
    @Override
    public EReference getActivityInstance_BaseActivity() {
        return (EReference) activityInstanceEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: an optional one-way link to a Workflow with proxy resolution, separate from the
     * containment chain through the base activity.
     */
    @Override
    public EReference getActivityInstance_ParentWorkflow() {
        return (EReference) activityInstanceEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: an optional one-way link to another ActivityInstance; unlike Activity.parent, it
     * has no children counterpart.
     */
    @Override
    public EReference getActivityInstance_ParentInstance() {
        return (EReference) activityInstanceEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Index 6: containment list paired with ActivityInstanceStatusEvent.parentInstance.
     */
    @Override
    public EReference getActivityInstance_StatusEvents() {
        return (EReference) activityInstanceEClass.getEStructuralFeatures().get(6);
    }

    /**
     * WorkflowStatusEvent metaclass: oid, newStatus, oldStatus and timestamp, then its container
     * link.
     */
    @Override
    public EClass getWorkflowStatusEvent() {
        return workflowStatusEventEClass;
    }

    @Override
    public EAttribute getWorkflowStatusEvent_Oid() {
        return (EAttribute) workflowStatusEventEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Index 1 is the new status string, index 2 the old one, and index 3 a long timestamp.
     */
    @Override
    public EAttribute getWorkflowStatusEvent_NewStatus() {
        return (EAttribute) workflowStatusEventEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getWorkflowStatusEvent_OldStatus() {
        return (EAttribute) workflowStatusEventEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getWorkflowStatusEvent_Timestamp() {
        return (EAttribute) workflowStatusEventEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: required non-containment end of Workflow.statusEvents.
     */
    @Override
    public EReference getWorkflowStatusEvent_ParentWorkflow() {
        return (EReference) workflowStatusEventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * ActivityStatusEvent metaclass, with the same attribute positions as WorkflowStatusEvent.
     */
    @Override
    public EClass getActivityStatusEvent() {
        return activityStatusEventEClass;
    }

    @Override
    public EAttribute getActivityStatusEvent_Oid() {
        return (EAttribute) activityStatusEventEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getActivityStatusEvent_NewStatus() {
        return (EAttribute) activityStatusEventEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getActivityStatusEvent_OldStatus() {
        return (EAttribute) activityStatusEventEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getActivityStatusEvent_Timestamp() {
        return (EAttribute) activityStatusEventEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: required end of Activity.statusEvents.
     */
    @Override
    public EReference getActivityStatusEvent_ParentActivity() {
        return (EReference) activityStatusEventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * ActivityInstanceStatusEvent metaclass, again with the same attribute positions.
     */
    @Override
    public EClass getActivityInstanceStatusEvent() {
        return activityInstanceStatusEventEClass;
    }

    @Override
    public EAttribute getActivityInstanceStatusEvent_Oid() {
        return (EAttribute) activityInstanceStatusEventEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getActivityInstanceStatusEvent_NewStatus() {
        return (EAttribute) activityInstanceStatusEventEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getActivityInstanceStatusEvent_OldStatus() {
        return (EAttribute) activityInstanceStatusEventEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getActivityInstanceStatusEvent_Timestamp() {
        return (EAttribute) activityInstanceStatusEventEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Index 4: required end of ActivityInstance.statusEvents.
     */
    @Override
    public EReference getActivityInstanceStatusEvent_ParentInstance() {
        return (EReference) activityInstanceStatusEventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * DeviceInstanceStatusEvent metaclass. deviceType and deviceID come first, so here the status
     * strings sit at indexes 3 and 4, and the timestamp at 5.
     */
    @Override
    public EClass getDeviceInstanceStatusEvent() {
        return deviceInstanceStatusEventEClass;
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_Oid() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_DeviceType() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_DeviceID() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_NewStatus() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_OldStatus() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_Timestamp() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getDeviceInstanceStatusEvent_ExecutedImplID() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Index 7, a long and the last attribute; indexes 8 and 9 are references.
     */
    @Override
    public EAttribute getDeviceInstanceStatusEvent_DeviceSlotCount() {
        return (EAttribute) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8: optional end of Workflow.deviceEvents.
     */
    @Override
    public EReference getDeviceInstanceStatusEvent_ParentWorkflow() {
        return (EReference) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Index 9: optional one-way link to an ActivityInstance that resolves proxies.
     */
    @Override
    public EReference getDeviceInstanceStatusEvent_ExecutedInstance() {
        return (EReference) deviceInstanceStatusEventEClass.getEStructuralFeatures().get(9);
    }

    /**
     * ComponentStatusEvent metaclass. componentType at index 1 pushes the status strings to 2 and
     * 3 and the timestamp to 4.
     */
    @Override
    public EClass getComponentStatusEvent() {
        return componentStatusEventEClass;
    }

    @Override
    public EAttribute getComponentStatusEvent_Oid() {
        return (EAttribute) componentStatusEventEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getComponentStatusEvent_ComponentType() {
        return (EAttribute) componentStatusEventEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getComponentStatusEvent_NewStatus() {
        return (EAttribute) componentStatusEventEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getComponentStatusEvent_OldStatus() {
        return (EAttribute) componentStatusEventEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getComponentStatusEvent_Timestamp() {
        return (EAttribute) componentStatusEventEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Index 5: optional end of Workflow.componentEvents, named workflow rather than
     * parentWorkflow.
     */
    @Override
    public EReference getComponentStatusEvent_Workflow() {
        return (EReference) componentStatusEventEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Returns the factory given to the constructor, cast back to the model's own factory
     * interface.
     */
    @Override
    public PerftoolFactory getPerftoolFactory() {
        return (PerftoolFactory) getEFactoryInstance();
    }

    /**
     * Per-instance guard, so createPackageContents allocates the metaclasses only once even if it
     * is called again outside init.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        // This step only allocates class and feature objects; names, types and bounds are set
        // later by initializePackageContents. Ids start at 0 and rise in call order, so each id
        // equals the list index the getters read.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        workflowEClass = createEClass(WORKFLOW);
        // Workflow has class id 0, attributes 0 to 3 and references 4 to 7. Swapping a
        // createEAttribute with a createEReference here would make a getter's cast throw
        // ClassCastException.
        createEAttribute(workflowEClass, WORKFLOW__OID);
        createEAttribute(workflowEClass, WORKFLOW__WFID);
        createEAttribute(workflowEClass, WORKFLOW__UUID);
        createEAttribute(workflowEClass, WORKFLOW__NAME);
        createEReference(workflowEClass, WORKFLOW__TOPLEVEL_ACTIVITY);
        createEReference(workflowEClass, WORKFLOW__STATUS_EVENTS);
        createEReference(workflowEClass, WORKFLOW__DEVICE_EVENTS);
        createEReference(workflowEClass, WORKFLOW__COMPONENT_EVENTS);

        // Activity has class id 1: five attributes, then five references.
        activityEClass = createEClass(ACTIVITY);
        createEAttribute(activityEClass, ACTIVITY__OID);
        createEAttribute(activityEClass, ACTIVITY__ACTID);
        createEAttribute(activityEClass, ACTIVITY__NAME);
        createEAttribute(activityEClass, ACTIVITY__TYPE);
        createEAttribute(activityEClass, ACTIVITY__BRANCH_ID);
        createEReference(activityEClass, ACTIVITY__PARENT_WORKFLOW);
        createEReference(activityEClass, ACTIVITY__INSTANCES);
        createEReference(activityEClass, ACTIVITY__STATUS_EVENTS);
        createEReference(activityEClass, ACTIVITY__PARENT);
        createEReference(activityEClass, ACTIVITY__CHILDREN);

        // ActivityInstance has class id 2: three attributes, then four references.
        activityInstanceEClass = createEClass(ACTIVITY_INSTANCE);
        createEAttribute(activityInstanceEClass, ACTIVITY_INSTANCE__OID);
        createEAttribute(activityInstanceEClass, ACTIVITY_INSTANCE__INSTID);
        createEAttribute(activityInstanceEClass, ACTIVITY_INSTANCE__ITERATION_ID);
        createEReference(activityInstanceEClass, ACTIVITY_INSTANCE__BASE_ACTIVITY);
        createEReference(activityInstanceEClass, ACTIVITY_INSTANCE__PARENT_WORKFLOW);
        createEReference(activityInstanceEClass, ACTIVITY_INSTANCE__PARENT_INSTANCE);
        createEReference(activityInstanceEClass, ACTIVITY_INSTANCE__STATUS_EVENTS);

        // Class ids 3, 4 and 5 are the three status event classes with the same shape: four
        // attributes and one reference.
        workflowStatusEventEClass = createEClass(WORKFLOW_STATUS_EVENT);
        createEAttribute(workflowStatusEventEClass, WORKFLOW_STATUS_EVENT__OID);
        createEAttribute(workflowStatusEventEClass, WORKFLOW_STATUS_EVENT__NEW_STATUS);
        createEAttribute(workflowStatusEventEClass, WORKFLOW_STATUS_EVENT__OLD_STATUS);
        createEAttribute(workflowStatusEventEClass, WORKFLOW_STATUS_EVENT__TIMESTAMP);
        createEReference(workflowStatusEventEClass, WORKFLOW_STATUS_EVENT__PARENT_WORKFLOW);

        activityStatusEventEClass = createEClass(ACTIVITY_STATUS_EVENT);
        createEAttribute(activityStatusEventEClass, ACTIVITY_STATUS_EVENT__OID);
        createEAttribute(activityStatusEventEClass, ACTIVITY_STATUS_EVENT__NEW_STATUS);
        createEAttribute(activityStatusEventEClass, ACTIVITY_STATUS_EVENT__OLD_STATUS);
        createEAttribute(activityStatusEventEClass, ACTIVITY_STATUS_EVENT__TIMESTAMP);
        createEReference(activityStatusEventEClass, ACTIVITY_STATUS_EVENT__PARENT_ACTIVITY);

        activityInstanceStatusEventEClass = createEClass(ACTIVITY_INSTANCE_STATUS_EVENT);
        createEAttribute(activityInstanceStatusEventEClass, ACTIVITY_INSTANCE_STATUS_EVENT__OID);
        createEAttribute(activityInstanceStatusEventEClass, ACTIVITY_INSTANCE_STATUS_EVENT__NEW_STATUS);
        createEAttribute(activityInstanceStatusEventEClass, ACTIVITY_INSTANCE_STATUS_EVENT__OLD_STATUS);
        createEAttribute(activityInstanceStatusEventEClass, ACTIVITY_INSTANCE_STATUS_EVENT__TIMESTAMP);
        createEReference(activityInstanceStatusEventEClass, ACTIVITY_INSTANCE_STATUS_EVENT__PARENT_INSTANCE);

        // Class id 6, with eight attributes followed by two references.
        deviceInstanceStatusEventEClass = createEClass(DEVICE_INSTANCE_STATUS_EVENT);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__OID);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID);
        createEAttribute(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT);
        createEReference(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__PARENT_WORKFLOW);
        createEReference(deviceInstanceStatusEventEClass, DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE);

        // Class id 7 is the last class.
        componentStatusEventEClass = createEClass(COMPONENT_STATUS_EVENT);
        createEAttribute(componentStatusEventEClass, COMPONENT_STATUS_EVENT__OID);
        createEAttribute(componentStatusEventEClass, COMPONENT_STATUS_EVENT__COMPONENT_TYPE);
        createEAttribute(componentStatusEventEClass, COMPONENT_STATUS_EVENT__NEW_STATUS);
        createEAttribute(componentStatusEventEClass, COMPONENT_STATUS_EVENT__OLD_STATUS);
        createEAttribute(componentStatusEventEClass, COMPONENT_STATUS_EVENT__TIMESTAMP);
        createEReference(componentStatusEventEClass, COMPONENT_STATUS_EVENT__WORKFLOW);
    }

    /**
     * Per-instance guard, so names, types and links are applied only once.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        // Must follow createPackageContents: every getter used below reads a feature that must
        // already exist. Because every feature object already exists, a reference can name an
        // opposite that is set up later, as Workflow.statusEvents does with
        // WorkflowStatusEvent.parentWorkflow.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        // Name and namespace prefix are both perftool; the URI is the one used by the constructor,
        // init and createResource.
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Initialize classes and features; add operations and parameters
        initEClass(workflowEClass, Workflow.class, "Workflow", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Arguments in order: the feature, its type, name, default value (none), lower and upper
        // bound, owning Java class, then flags. Bounds of 1 and 1 make every attribute here
        // required and single-valued; in each class only oid carries IS_ID.
        initEAttribute(getWorkflow_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1, Workflow.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflow_Wfid(), ecorePackage.getELong(), "wfid", null, 1, 1, Workflow.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflow_Uuid(), ecorePackage.getEString(), "uuid", null, 1, 1, Workflow.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflow_Name(), ecorePackage.getEString(), "name", null, 1, 1, Workflow.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Reference arguments are: the feature, its target type, the opposite (null for a one-way
        // link), name, default, bounds, owning class, then flags including IS_COMPOSITE for
        // containment. With no opposite, assigning an Activity here does not set that Activity's
        // own parentWorkflow.
        initEReference(getWorkflow_ToplevelActivity(), this.getActivity(), null, "toplevelActivity", null, 0, 1,
                Workflow.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 means unbounded, so a Workflow can hold any number of status
        // events. Every many-valued reference in this package is marked unordered; every
        // single-valued one is ordered.
        initEReference(getWorkflow_StatusEvents(), this.getWorkflowStatusEvent(),
                this.getWorkflowStatusEvent_ParentWorkflow(), "statusEvents", null, 0, -1, Workflow.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getWorkflow_DeviceEvents(), this.getDeviceInstanceStatusEvent(),
                this.getDeviceInstanceStatusEvent_ParentWorkflow(), "deviceEvents", null, 0, -1, Workflow.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getWorkflow_ComponentEvents(), this.getComponentStatusEvent(),
                this.getComponentStatusEvent_Workflow(), "componentEvents", null, 0, -1, Workflow.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                !IS_ORDERED);

        initEClass(activityEClass, Activity.class, "Activity", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivity_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1, Activity.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Actid(), ecorePackage.getELong(), "actid", null, 1, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Name(), ecorePackage.getEString(), "name", null, 1, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_Type(), ecorePackage.getEString(), "type", null, 1, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivity_BranchID(), ecorePackage.getELong(), "branchID", null, 1, 1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike the containment references, this one-way link resolves proxies, so its target may
        // sit in another resource and is loaded when first accessed.
        initEReference(getActivity_ParentWorkflow(), this.getWorkflow(), null, "parentWorkflow", null, 1, 1,
                Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getActivity_Instances(), this.getActivityInstance(), this.getActivityInstance_BaseActivity(),
                "instances", null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getActivity_StatusEvents(), this.getActivityStatusEvent(),
                this.getActivityStatusEvent_ParentActivity(), "statusEvents", null, 0, -1, Activity.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // parent and children each name the other as opposite, which lets EMF update both sides;
        // only children is the containment side.
        initEReference(getActivity_Parent(), this.getActivity(), this.getActivity_Children(), "parent", null, 0, 1,
                Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivity_Children(), this.getActivity(), this.getActivity_Parent(), "children", null, 0, -1,
                Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(activityInstanceEClass, ActivityInstance.class, "ActivityInstance", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivityInstance_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1, ActivityInstance.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityInstance_Instid(), ecorePackage.getELong(), "instid", null, 1, 1,
                ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityInstance_IterationID(), ecorePackage.getELong(), "iterationID", null, 1, 1,
                ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // A lower bound of 1 makes an ActivityInstance without a base activity fail validation.
        // This is the non-containment end of Activity.instances.
        initEReference(getActivityInstance_BaseActivity(), this.getActivity(), this.getActivity_Instances(),
                "baseActivity", null, 1, 1, ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityInstance_ParentWorkflow(), this.getWorkflow(), null, "parentWorkflow", null, 0, 1,
                ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // parentInstance has no opposite, so EMF keeps no inverse list on the parent instance.
        initEReference(getActivityInstance_ParentInstance(), this.getActivityInstance(), null, "parentInstance", null,
                0, 1, ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityInstance_StatusEvents(), this.getActivityInstanceStatusEvent(),
                this.getActivityInstanceStatusEvent_ParentInstance(), "statusEvents", null, 0, -1,
                ActivityInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(workflowStatusEventEClass, WorkflowStatusEvent.class, "WorkflowStatusEvent", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getWorkflowStatusEvent_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1, WorkflowStatusEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflowStatusEvent_NewStatus(), ecorePackage.getEString(), "newStatus", null, 1, 1,
                WorkflowStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflowStatusEvent_OldStatus(), ecorePackage.getEString(), "oldStatus", null, 1, 1,
                WorkflowStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkflowStatusEvent_Timestamp(), ecorePackage.getELong(), "timestamp", null, 1, 1,
                WorkflowStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // A required non-containment end, so under validation each workflow event must belong to a
        // Workflow.
        initEReference(getWorkflowStatusEvent_ParentWorkflow(), this.getWorkflow(), this.getWorkflow_StatusEvents(),
                "parentWorkflow", null, 1, 1, WorkflowStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(activityStatusEventEClass, ActivityStatusEvent.class, "ActivityStatusEvent", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivityStatusEvent_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1, ActivityStatusEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityStatusEvent_NewStatus(), ecorePackage.getEString(), "newStatus", null, 1, 1,
                ActivityStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityStatusEvent_OldStatus(), ecorePackage.getEString(), "oldStatus", null, 1, 1,
                ActivityStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityStatusEvent_Timestamp(), ecorePackage.getELong(), "timestamp", null, 1, 1,
                ActivityStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityStatusEvent_ParentActivity(), this.getActivity(), this.getActivity_StatusEvents(),
                "parentActivity", null, 1, 1, ActivityStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(activityInstanceStatusEventEClass, ActivityInstanceStatusEvent.class,
                "ActivityInstanceStatusEvent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getActivityInstanceStatusEvent_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1,
                ActivityInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityInstanceStatusEvent_NewStatus(), ecorePackage.getEString(), "newStatus", null, 1, 1,
                ActivityInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityInstanceStatusEvent_OldStatus(), ecorePackage.getEString(), "oldStatus", null, 1, 1,
                ActivityInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getActivityInstanceStatusEvent_Timestamp(), ecorePackage.getELong(), "timestamp", null, 1, 1,
                ActivityInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getActivityInstanceStatusEvent_ParentInstance(), this.getActivityInstance(),
                this.getActivityInstance_StatusEvents(), "parentInstance", null, 1, 1, ActivityInstanceStatusEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(deviceInstanceStatusEventEClass, DeviceInstanceStatusEvent.class, "DeviceInstanceStatusEvent",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDeviceInstanceStatusEvent_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_DeviceType(), ecorePackage.getEString(), "deviceType", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_DeviceID(), ecorePackage.getELong(), "deviceID", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_NewStatus(), ecorePackage.getEString(), "newStatus", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_OldStatus(), ecorePackage.getEString(), "oldStatus", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_Timestamp(), ecorePackage.getELong(), "timestamp", null, 1, 1,
                DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_ExecutedImplID(), ecorePackage.getELong(), "executedImplID", null,
                1, 1, DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDeviceInstanceStatusEvent_DeviceSlotCount(), ecorePackage.getELong(), "deviceSlotCount", null,
                1, 1, DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A lower bound of 0, unlike the parentWorkflow of the workflow, activity and activity
        // instance events, so a device event may exist outside any workflow.
        initEReference(getDeviceInstanceStatusEvent_ParentWorkflow(), this.getWorkflow(),
                this.getWorkflow_DeviceEvents(), "parentWorkflow", null, 0, 1, DeviceInstanceStatusEvent.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Proxy-resolving one-way link; it does not place the event in the instance's
        // statusEvents, which holds a different event class.
        initEReference(getDeviceInstanceStatusEvent_ExecutedInstance(), this.getActivityInstance(), null,
                "executedInstance", null, 0, 1, DeviceInstanceStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(componentStatusEventEClass, ComponentStatusEvent.class, "ComponentStatusEvent", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getComponentStatusEvent_Oid(), ecorePackage.getEInt(), "oid", null, 1, 1,
                ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComponentStatusEvent_ComponentType(), ecorePackage.getEString(), "componentType", null, 1, 1,
                ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComponentStatusEvent_NewStatus(), ecorePackage.getEString(), "newStatus", null, 1, 1,
                ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComponentStatusEvent_OldStatus(), ecorePackage.getEString(), "oldStatus", null, 1, 1,
                ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getComponentStatusEvent_Timestamp(), ecorePackage.getELong(), "timestamp", null, 1, 1,
                ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Also optional. After this last reference, the package is placed in a resource named by
        // its namespace URI.
        initEReference(getComponentStatusEvent_Workflow(), this.getWorkflow(), this.getWorkflow_ComponentEvents(),
                "workflow", null, 0, 1, ComponentStatusEvent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource(eNS_URI);
    }

} //PerftoolPackageImpl
