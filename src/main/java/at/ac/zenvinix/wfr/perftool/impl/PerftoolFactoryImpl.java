/*
 * Builds instances of the perftool model classes: init returns the factory already registered for
 * the package namespace, or a fresh one when none is registered or lookup fails. create maps an
 * EClass's classifier ID to the matching concrete constructor, and the per-class create methods
 * simply instantiate the Impl classes, such as DeviceInstanceStatusEventImpl, whose constructor is
 * protected.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class PerftoolFactoryImpl extends EFactoryImpl implements PerftoolFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  public static PerftoolFactory init() {
		// Prefers a registered factory so callers share one instance; any exception during lookup,
		// including a ClassCastException if a different factory type is registered under that
		// namespace, is logged and the fallback is used.
		try {
			PerftoolFactory thePerftoolFactory = (PerftoolFactory)EPackage.Registry.INSTANCE.getEFactory(PerftoolPackage.eNS_URI); 
			if (thePerftoolFactory != null) {
				return thePerftoolFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is returned without being registered here.
		return new PerftoolFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
  public PerftoolFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID from PerftoolPackage; any ID outside these eight cases
		// throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case PerftoolPackage.WORKFLOW: return createWorkflow();
			case PerftoolPackage.ACTIVITY: return createActivity();
			case PerftoolPackage.ACTIVITY_INSTANCE: return createActivityInstance();
			case PerftoolPackage.WORKFLOW_STATUS_EVENT: return createWorkflowStatusEvent();
			case PerftoolPackage.ACTIVITY_STATUS_EVENT: return createActivityStatusEvent();
			case PerftoolPackage.ACTIVITY_INSTANCE_STATUS_EVENT: return createActivityInstanceStatusEvent();
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT: return createDeviceInstanceStatusEvent();
			case PerftoolPackage.COMPONENT_STATUS_EVENT: return createComponentStatusEvent();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Workflow createWorkflow() {
		WorkflowImpl workflow = new WorkflowImpl();
		return workflow;
	}

	public Activity createActivity() {
		ActivityImpl activity = new ActivityImpl();
		return activity;
	}

	public ActivityInstance createActivityInstance() {
		ActivityInstanceImpl activityInstance = new ActivityInstanceImpl();
		return activityInstance;
	}

	public WorkflowStatusEvent createWorkflowStatusEvent() {
		WorkflowStatusEventImpl workflowStatusEvent = new WorkflowStatusEventImpl();
		return workflowStatusEvent;
	}

	public ActivityStatusEvent createActivityStatusEvent() {
		ActivityStatusEventImpl activityStatusEvent = new ActivityStatusEventImpl();
		return activityStatusEvent;
	}

	public ActivityInstanceStatusEvent createActivityInstanceStatusEvent() {
		ActivityInstanceStatusEventImpl activityInstanceStatusEvent = new ActivityInstanceStatusEventImpl();
		return activityInstanceStatusEvent;
	}

	public DeviceInstanceStatusEvent createDeviceInstanceStatusEvent() {
		DeviceInstanceStatusEventImpl deviceInstanceStatusEvent = new DeviceInstanceStatusEventImpl();
		return deviceInstanceStatusEvent;
	}

	public ComponentStatusEvent createComponentStatusEvent() {
		ComponentStatusEventImpl componentStatusEvent = new ComponentStatusEventImpl();
		return componentStatusEvent;
	}

	public PerftoolPackage getPerftoolPackage() {
		// The cast holds only once this factory has been linked to the perftool package.
		return (PerftoolPackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static PerftoolPackage getPackage() {
		// Static shortcut that returns the package singleton without going through a factory
		// instance.
		return PerftoolPackage.eINSTANCE;
	}

} //PerftoolFactoryImpl
