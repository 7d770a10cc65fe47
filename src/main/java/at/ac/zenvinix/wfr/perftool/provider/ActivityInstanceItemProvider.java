/*
 * Adapts ActivityInstance model objects for EMF editors by supplying their property-sheet entries,
 * tree label and icon, their status events as tree children, viewer refreshes and the child that
 * can be created under them. Property descriptors are built lazily on first request and cached in
 * the inherited itemPropertyDescriptors list, so the add methods depend on the base class having
 * created that list first. Model notifications come in through notifyChanged and are passed on to
 * viewers as label-only or content updates or to the base class. Strings and images all resolve
 * through the plug-in returned by getResourceLocator.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import at.ac.zenvinix.wfr.perftool.ActivityInstance;
import at.ac.zenvinix.wfr.perftool.PerftoolFactory;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class ActivityInstanceItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * The factory passed in must be a ComposeableAdapterFactory, because every descriptor method
	 * casts it to reach the root factory.
	 */
	public ActivityInstanceItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The cached list is built only when it is still null, so every later call returns the same
	 * list.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			// The base call creates the empty list that the add methods below append to; calling
			// them first would hit a null list.
			super.getPropertyDescriptors(object);

			addOidPropertyDescriptor(object);
			addInstidPropertyDescriptor(object);
			addIterationIDPropertyDescriptor(object);
			addParentWorkflowPropertyDescriptor(object);
			addParentInstancePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Arguments after the feature: settable true, multi-line false, sort choices false,
	 * integral-value icon, no category and no filter flags; the description fills the generic
	 * description pattern with the feature and type labels.
	 */
	protected void addOidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ActivityInstance_oid_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ActivityInstance_oid_feature", "_UI_ActivityInstance_type"), PerftoolPackage.Literals.ACTIVITY_INSTANCE__OID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	protected void addInstidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ActivityInstance_instid_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ActivityInstance_instid_feature", "_UI_ActivityInstance_type"), PerftoolPackage.Literals.ACTIVITY_INSTANCE__INSTID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	protected void addIterationIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ActivityInstance_iterationID_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ActivityInstance_iterationID_feature", "_UI_ActivityInstance_type"), PerftoolPackage.Literals.ACTIVITY_INSTANCE__ITERATION_ID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * Unlike the attribute descriptors, this reference descriptor sorts its choices and sets no
	 * fixed icon; parentInstance below uses the same settings.
	 */
	protected void addParentWorkflowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ActivityInstance_parentWorkflow_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ActivityInstance_parentWorkflow_feature", "_UI_ActivityInstance_type"), PerftoolPackage.Literals.ACTIVITY_INSTANCE__PARENT_WORKFLOW, true, false, true, null, null, null));
	}

	protected void addParentInstancePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_ActivityInstance_parentInstance_feature"), getString("_UI_PropertyDescriptor_description", "_UI_ActivityInstance_parentInstance_feature", "_UI_ActivityInstance_type"), PerftoolPackage.Literals.ACTIVITY_INSTANCE__PARENT_INSTANCE, true, false, true, null, null, null));
	}

	/**
	 * The status events are the children shown under an instance, where New Child puts them.
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(PerftoolPackage.Literals.ACTIVITY_INSTANCE__STATUS_EVENTS);
		}
		return childrenFeatures;
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/ActivityInstance"));
	}

	/**
	 * The label is the localized type name, a space, then the oid, so an oid of 42 reads as that
	 * name followed by " 42".
	 */
	public String getText(Object object) {
		ActivityInstance activityInstance = (ActivityInstance)object;
		return getString("_UI_ActivityInstance_type") + " " + activityInstance.getOid();
	}

	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// The attribute features refresh only the notifier's label, with no content refresh; the
		// status events shown as children refresh the content; any other ID goes to the base
		// class handling.
		switch (notification.getFeatureID(ActivityInstance.class)) {
			case PerftoolPackage.ACTIVITY_INSTANCE__OID:
			case PerftoolPackage.ACTIVITY_INSTANCE__INSTID:
			case PerftoolPackage.ACTIVITY_INSTANCE__ITERATION_ID:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case PerftoolPackage.ACTIVITY_INSTANCE__STATUS_EVENTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Offers a new ActivityInstanceStatusEvent as a child under the statusEvents feature,
		// added after whatever the base class collects.
		newChildDescriptors.add(createChildParameter(PerftoolPackage.Literals.ACTIVITY_INSTANCE__STATUS_EVENTS, PerftoolFactory.eINSTANCE.createActivityInstanceStatusEvent()));
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return WFRperfToolModelEditPlugin.INSTANCE;
	}

}
