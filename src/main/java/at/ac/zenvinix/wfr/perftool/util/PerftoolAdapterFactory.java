package at.ac.zenvinix.wfr.perftool.util;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.ActivityStatusEvent;
import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.Workflow;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see at.ac.zenvinix.wfr.perftool.PerftoolPackage
 * @generated
 */
public class PerftoolAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static PerftoolPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PerftoolAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = PerftoolPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if(((EObject)object).eClass().getEPackage() == modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PerftoolSwitch<Adapter> modelSwitch =
		new PerftoolSwitch<Adapter>() {
			@Override
			public Adapter caseWorkflow(Workflow object) {
				return createWorkflowAdapter();
			}
			@Override
			public Adapter caseActivity(Activity object) {
				return createActivityAdapter();
			}
			@Override
			public Adapter caseActivityInstance(ActivityInstance object) {
				return createActivityInstanceAdapter();
			}
			@Override
			public Adapter caseWorkflowStatusEvent(WorkflowStatusEvent object) {
				return createWorkflowStatusEventAdapter();
			}
			@Override
			public Adapter caseActivityStatusEvent(ActivityStatusEvent object) {
				return createActivityStatusEventAdapter();
			}
			@Override
			public Adapter caseActivityInstanceStatusEvent(
					ActivityInstanceStatusEvent object) {
				return createActivityInstanceStatusEventAdapter();
			}
			@Override
			public Adapter caseDeviceInstanceStatusEvent(
					DeviceInstanceStatusEvent object) {
				return createDeviceInstanceStatusEventAdapter();
			}
			@Override
			public Adapter caseComponentStatusEvent(ComponentStatusEvent object) {
				return createComponentStatusEventAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.Workflow <em>Workflow</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.Workflow
	 * @generated
	 */
	public Adapter createWorkflowAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.Activity <em>Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.Activity
	 * @generated
	 */
	public Adapter createActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.ActivityInstance <em>Activity Instance</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.ActivityInstance
	 * @generated
	 */
	public Adapter createActivityInstanceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent <em>Workflow Status Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent
	 * @generated
	 */
	public Adapter createWorkflowStatusEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.ActivityStatusEvent <em>Activity Status Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.ActivityStatusEvent
	 * @generated
	 */
	public Adapter createActivityStatusEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent <em>Activity Instance Status Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.ActivityInstanceStatusEvent
	 * @generated
	 */
	public Adapter createActivityInstanceStatusEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent <em>Device Instance Status Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent
	 * @generated
	 */
	public Adapter createDeviceInstanceStatusEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link at.ac.zenvinix.wfr.perftool.ComponentStatusEvent <em>Component Status Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see at.ac.zenvinix.wfr.perftool.ComponentStatusEvent
	 * @generated
	 */
	public Adapter createComponentStatusEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
