/*
 * Stands in for the Eclipse workbench, which is not run here. It does the workbench's part for the
 * perftool editor and the WFR event view and no more: a Shell with the editor on the left and, on
 * the right, the view above a Properties page; Proxy-made editor/view sites, editor input and
 * workbench page answer only what the parts call. The page's selection service forwards the
 * editor's selection to its ISelectionListeners (the view) and to the Properties page, which is the
 * editor's getAdapter(IPropertySheetPage.class); File > Save calls the editor's doSave. Run main
 * for a window, whose event loop reports a failure (a rejected Save) on stderr and goes on; tests
 * build one on a Display with the constructor and call close.
 */
package standin.workbench;

import at.ac.zenvinix.wfr.perftool.presentation.PerftoolEditor;
import at.ac.zenvinix.wfr.perftool.wfreventview.WFREventView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class WorkbenchStandIn {

	public final Shell shell;
	public final PerftoolEditor editor = new PerftoolEditor();
	public final WFREventView view = new WFREventView();
	public final PropertySheetPage properties;
	private final List<ISelectionListener> selectionListeners = new ArrayList<>();
	private ISelectionProvider selectionProvider;
	private final IWorkbenchPage page = proxy(IWorkbenchPage.class, null);

	public WorkbenchStandIn(Display display) throws Exception {
		shell = new Shell(display);
		shell.setText("Perftool - workbench stand-in");
		shell.setLayout(new FillLayout());
		SashForm sash = new SashForm(shell, SWT.HORIZONTAL);
		editor.init(proxy(IEditorSite.class, editor), proxy(IEditorInput.class, null));
		editor.createPartControl(pane(sash, "perfdb"));
		SashForm right = new SashForm(sash, SWT.VERTICAL);
		view.init(proxy(IViewSite.class, view));
		view.createPartControl(pane(right, "WFR Events"));
		properties = (PropertySheetPage) editor.getAdapter(IPropertySheetPage.class);
		try {
			properties.createControl(pane(right, "Properties"));
		} catch (IllegalStateException e) {
			// The page's tree is built; only its actions (context menu) need PlatformUI.getWorkbench().
		}
		selectionListeners.add(properties);
		sash.setWeights(55, 45);
		// File > Save (Ctrl+S), as the workbench offers it for a dirty editor.
		Menu bar = new Menu(shell, SWT.BAR), file = new Menu(shell, SWT.DROP_DOWN);
		MenuItem fileItem = new MenuItem(bar, SWT.CASCADE), save = new MenuItem(file, SWT.PUSH);
		fileItem.setText("&File");
		fileItem.setMenu(file);
		save.setText("&Save\tCtrl+S");
		save.setAccelerator(SWT.MOD1 + 'S');
		save.addListener(SWT.Selection, event -> editor.doSave(null));
		file.addListener(SWT.Show, event -> save.setEnabled(editor.isDirty()));
		shell.setMenuBar(bar);
		shell.setSize(1280, 860);
		shell.open();
	}

	/** A workbench-like part stack with one tab; returns the composite the part fills. */
	private static Composite pane(Composite parent, String title) {
		CTabFolder folder = new CTabFolder(parent, SWT.BORDER);
		CTabItem item = new CTabItem(folder, SWT.NONE);
		item.setText(title);
		Composite content = new Composite(folder, SWT.NONE);
		content.setLayout(new FillLayout());
		item.setControl(content);
		folder.setSelection(item);
		return content;
	}

	/** Sites, page and input in one handler; unknown calls answer null, false or 0. */
	@SuppressWarnings("unchecked")
	private <T> T proxy(Class<T> type, IWorkbenchPart part) {
		return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
			switch (method.getName()) {
			case "getPage": return page;
			case "getShell": return shell;
			case "getPart": return part;
			case "getId": return part == null ? null : part.getClass().getName();
			case "getName": case "getToolTipText": return "perfdb";
			case "setSelectionProvider":
				selectionProvider = (ISelectionProvider) args[0];
				selectionProvider.addSelectionChangedListener(event -> new ArrayList<>(selectionListeners)
						.forEach(listener -> listener.selectionChanged(editor, event.getSelection())));
				return null;
			case "getSelectionProvider": return selectionProvider;
			case "getSelection": return selectionProvider == null ? null : selectionProvider.getSelection();
			case "addSelectionListener": return selectionListeners.add((ISelectionListener) args[args.length - 1]);
			case "removeSelectionListener": return selectionListeners.remove(args[args.length - 1]);
			case "equals": return self == args[0];
			case "hashCode": return System.identityHashCode(self);
			case "toString": return type.getSimpleName() + " stand-in";
			}
			Class<?> r = method.getReturnType();
			return r == boolean.class ? false : r == int.class ? 0 : null;
		});
	}

	public void close() {
		editor.dispose();
		view.dispose();
		properties.dispose();
		shell.dispose();
	}

	public static void main(String[] args) throws Exception {
		Display display = new Display();
		WorkbenchStandIn workbench = new WorkbenchStandIn(display);
		while (!workbench.shell.isDisposed())
			try {
				if (!display.readAndDispatch())
					display.sleep();
			} catch (RuntimeException e) {
				// As the workbench's event loop does: report the failure (a rejected Save, say) and go on.
				e.printStackTrace();
			}
		display.dispose();
		HbHelper.INSTANCE.closeAll();
	}
}
