package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/** Impressão de uma página: cabeçalho, rodapé (medida, página, promotor), escala e orientação. */
class CHPrint {
	// trabalho de impressão comum, quando se imprime o formulário todo (um só diálogo)
	static PrinterJob job = null;
	// janela que não se mostra, onde se dispõe (tamanhos, cabeçalhos das tabelas) uma página que não está no ecrã
	static JFrame folha = null;
	Component raiz = null;

	JInternalFrame page;
	String header = "", footer_medida = "", footer_pag = "", footer_promotor = "";
	int margem_x = 20, margem_y = 50;
	int dx_expand = 0;
	int largura = 0;
	int orientation = PageFormat.PORTRAIT;

	CHPrint(JInternalFrame page) {
		this.page = page;
	}

	void start() {
		raiz = page;
		while (raiz.getParent() != null) raiz = raiz.getParent();
		if (raiz instanceof Window) raiz = null;
		else {
			if (folha == null) {
				folha = new JFrame();
				folha.getContentPane().setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0)); // como a área da janela principal
			}
			folha.getContentPane().add(raiz);
			folha.pack();
		}
		largura = page.getWidth();
		dx_expand = 0;
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	void setOrientation(int o) {
		orientation = o;
	}

	void print_page() {
		PrinterJob pj = job != null ? job : PrinterJob.getPrinterJob();
		PageFormat pf = pj.defaultPage();
		pf.setOrientation(orientation);
		pj.setPrintable((Printable) page, pf);
		Vector alargados = new Vector(), larguras = new Vector();
		if (dx_expand > 0) alargar(page.getContentPane(), alargados, larguras);
		page.validate();
		Container conteudo = page.getContentPane(); // sem título (tirar_titulo), a página imprime-se da sua primeira caixa
		for (int i = 0; i < conteudo.getComponentCount(); i++)
			if (conteudo.getComponent(i).isVisible() && !(conteudo.getComponent(i) instanceof JLabel)) margem_y = Math.min(margem_y, conteudo.getComponent(i).getY());
		try {
			if (job != null || pj.printDialog()) pj.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Erro na impressão: " + e.getMessage());
		} finally {
			for (int i = 0; i < alargados.size(); i++) {
				Component c = (Component) alargados.elementAt(i);
				c.setSize(((Integer) larguras.elementAt(i)).intValue(), c.getHeight());
			}
			page.validate();
			if (raiz != null) folha.getContentPane().remove(raiz);
		}
	}

	/** dx_expand: alarga as tabelas mais largas do que a sua área (e o que as contém), para que se imprimam inteiras. */
	void alargar(Container c, Vector alargados, Vector larguras) {
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component k = c.getComponent(i);
			if (k instanceof JScrollPane && ((JScrollPane) k).getViewport().getView() instanceof JTable
					&& ((JScrollPane) k).getViewport().getView().getWidth() > ((JScrollPane) k).getViewport().getWidth()) {
				int dx = dx_expand + k.getWidth() - ((JScrollPane) k).getViewport().getWidth(); // e as bordas e a barra vertical
				for (Component a = k; a != page.getContentPane().getParent() && !alargados.contains(a); a = a.getParent()) {
					alargados.add(a);
					larguras.add(Integer.valueOf(a.getWidth()));
					a.setSize(a.getWidth() + dx, a.getHeight());
				}
			} else if (k instanceof Container) alargar((Container) k, alargados, larguras);
		}
	}

	int print(Graphics g, PageFormat pf, int pageIndex) {
		Component c = page.getContentPane();
		double scale = pf.getImageableWidth() / Math.max(1, largura + margem_x);
		double topo = 30, rodape = 30;
		double fatia = (pf.getImageableHeight() - topo - rodape) / scale; // altura da página por folha
		int altura = ((Pagina_Base) page).getSize().height;
		if (pageIndex * fatia >= altura - margem_y) return Printable.NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(pf.getImageableX(), pf.getImageableY());
		g2.setColor(Color.black);
		g2.setFont(fmeComum.letra_bold);
		g2.drawString(header, 0, 15);
		g2.setFont(fmeComum.letra_pequena);
		int y = (int) (pf.getImageableHeight() - 10);
		g2.drawString(footer_medida, 0, y);
		String pag = footer_pag + " (" + (pageIndex + 1) + ")";
		g2.drawString(pag, (int) pf.getImageableWidth() - g2.getFontMetrics().stringWidth(pag), 15); // à direita do título, longe do nome do promotor
		g2.drawString(footer_promotor, 0, y - 12);

		g2.translate(0, topo);
		g2.clipRect(0, 0, (int) pf.getImageableWidth(), (int) (fatia * scale));
		g2.scale(scale, scale);
		g2.translate(margem_x, -margem_y - pageIndex * fatia); // o título da página vai no cabeçalho
		c.printAll(g2);
		g2.dispose();
		return Printable.PAGE_EXISTS;
	}
}
