/*
 * Adapts WorkflowStatusEvent model objects for EMF editors and table viewers, giving each a
 * property sheet with four entries, a label and an icon. Descriptors are built lazily once and
 * cached in the inherited list. Changes to the listed feature IDs refresh only the label. The
 * column methods reuse the label and icon, so every table column shows the same text and only the
 * first column has an icon.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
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

public class WorkflowStatusEventItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * Descriptor building casts this factory to ComposeableAdapterFactory, so passing any other
	 * kind fails the first time descriptors are requested.
	 */
	public WorkflowStatusEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The base call on first use creates the list, the four add calls fill it in order, and
		// later calls return the cached list.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addOidPropertyDescriptor(object);
			addNewStatusPropertyDescriptor(object);
			addOldStatusPropertyDescriptor(object);
			addTimestampPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * The descriptor is settable, single-line and unsorted, with the integral-value icon; the
	 * description fills the generic pattern with the oid and type labels.
	 */
	protected void addOidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WorkflowStatusEvent_oid_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WorkflowStatusEvent_oid_feature", "_UI_WorkflowStatusEvent_type"), PerftoolPackage.Literals.WORKFLOW_STATUS_EVENT__OID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * The status features use the generic-value icon, while oid and timestamp use the
	 * integral-value one.
	 */
	protected void addNewStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WorkflowStatusEvent_newStatus_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WorkflowStatusEvent_newStatus_feature", "_UI_WorkflowStatusEvent_type"), PerftoolPackage.Literals.WORKFLOW_STATUS_EVENT__NEW_STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addOldStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WorkflowStatusEvent_oldStatus_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WorkflowStatusEvent_oldStatus_feature", "_UI_WorkflowStatusEvent_type"), PerftoolPackage.Literals.WORKFLOW_STATUS_EVENT__OLD_STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addTimestampPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_WorkflowStatusEvent_timestamp_feature"), getString("_UI_PropertyDescriptor_description", "_UI_WorkflowStatusEvent_timestamp_feature", "_UI_WorkflowStatusEvent_type"), PerftoolPackage.Literals.WORKFLOW_STATUS_EVENT__TIMESTAMP, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/WorkflowStatusEvent"));
	}

	public String getText(Object object) {
		// The label is the localized type name, a space and the oid, for example that name then "
		// 3" for oid 3.
		WorkflowStatusEvent workflowStatusEvent = (WorkflowStatusEvent)object;
		return getString("_UI_WorkflowStatusEvent_type") + " " + workflowStatusEvent.getOid();
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child wrappers are updated before the feature switch.
		updateChildren(notification);

		// The attribute features fire a label-only ViewerNotification and return; any other ID
		// falls to the base class.
		switch (notification.getFeatureID(WorkflowStatusEvent.class)) {
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OID:
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__NEW_STATUS:
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__OLD_STATUS:
			case PerftoolPackage.WORKFLOW_STATUS_EVENT__TIMESTAMP:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Nothing is added to the base class result, so no child creation entries are offered.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@Override
	public ResourceLocator getResourceLocator() {
		return WFRperfToolModelEditPlugin.INSTANCE;
	}

	/**
	 * Column 0 shows the same icon as getImage; every other index uses the base class result.
	 */
	@Override
	public Object getColumnImage(Object object, int columnIndex) {
		if (columnIndex == 0)
			return getImage(object);
		else
			return super.getColumnImage(object, columnIndex);
	}

	@Override
	public String getColumnText(Object object, int columnIndex) {
		// The index is ignored, so every column shows the full label from getText.
		return getText(object);
	}

}
