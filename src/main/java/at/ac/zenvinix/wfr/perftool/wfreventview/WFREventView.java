/*
 * A view listing the events of the object selected in the workbench page: a workflow's status,
 * device and component events, an activity's or an activity instance's status events, and nothing
 * for anything else. The list comes from a WFREventViewResource set as the viewer's input; since
 * the resource is no Notifier but implements the item content provider interfaces, the EMF content
 * provider uses it directly, while the events themselves are labelled by their item providers.
 */
package at.ac.zenvinix.wfr.perftool.wfreventview;

import at.ac.zenvinix.wfr.perftool.provider.PerftoolItemProviderAdapterFactory;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

public class WFREventView extends ViewPart implements ISelectionListener {

	public static final String ID = "at.ac.zenvinix.wfr.perftool.wfreventview.WFREventView";

	private final WFREventViewResource resource = new WFREventViewResource();
	private ComposedAdapterFactory adapterFactory;
	private TableViewer viewer;

	@Override
	public void createPartControl(Composite parent) {
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new ResourceItemProviderAdapterFactory(),
				new PerftoolItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		viewer = new TableViewer(parent, SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(resource);
		getSite().getPage().addSelectionListener(this);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		if (part != this && selection instanceof IStructuredSelection) {
			resource.setRootObject(((IStructuredSelection) selection).getFirstElement());
			viewer.refresh();
		}
	}

	public TableViewer getViewer() {
		return viewer;
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		getSite().getPage().removeSelectionListener(this);
		if (adapterFactory != null)
			adapterFactory.dispose();
		super.dispose();
	}
}
