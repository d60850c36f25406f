/*
 * Builds the challenges page: a titled block holding a scrollable table and three row buttons,
 * each created once on first access and placed at absolute pixel positions derived from
 * fmeApp.width. Button clicks reach this class through separate mouse adapter objects and are
 * forwarded to CBData.Desafios, which holds the rows. Printing goes through a CHPrint handler, and
 * clearing goes through the same data object.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Frame_Desafios extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced by a new handler on every print_page call; print reads it, so print_page must run
	 * before print.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Desafios = null;
	private JButton jButton_DesafiosAdd = null;
	private JButton jButton_DesafiosIns = null;
	private JButton jButton_DesafiosDel = null;
	private JScrollPane jScrollPane_Desafios = null;
	private JTable jTable_Desafios = null;

	/**
	 * Page key set by set_params and used to look up the caption for printing and validation.
	 */
	String tag = "";

	public Frame_Desafios() { initialize(); }
	/**
	 * Only the tag is kept; the parameter map is ignored.
	 */
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Reports 330 pixels of height, not the 1000 set in initialize: the challenges block starts at
	 * y 50 and is 260 tall, ending at 310, plus a 20 pixel margin.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 330); }

	private void initialize() {
		this.setSize(fmeApp.width - 35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("DESAFIOS");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Desafios(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Desafios() {
		if (jPanel_Desafios == null) {
			JLabel t = fmeComum.etiqueta("Principais desafios a que o projeto responde", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// The three buttons sit 35 pixels apart, measured back from the right edge; with
			// fmeApp.width at 800 they land at x 625, 660 and 695.
			jButton_DesafiosAdd = fmeComum.botao(fmeComum.novaLinha, "Acrescentar linha", fmeApp.width - 175, 8);
			jButton_DesafiosAdd.addMouseListener(new Frame_Desafios_jButton_DesafiosAdd_mouseAdapter(this));
			jButton_DesafiosIns = fmeComum.botao(fmeComum.inserirLinha, "Inserir linha", fmeApp.width - 140, 8);
			jButton_DesafiosIns.addMouseListener(new Frame_Desafios_jButton_DesafiosIns_mouseAdapter(this));
			jButton_DesafiosDel = fmeComum.botao(fmeComum.apagarLinha, "Apagar linha", fmeApp.width - 105, 8);
			jButton_DesafiosDel.addMouseListener(new Frame_Desafios_jButton_DesafiosDel_mouseAdapter(this));

			jPanel_Desafios = new JPanel();
			jPanel_Desafios.setLayout(null);
			jPanel_Desafios.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 260));
			jPanel_Desafios.setBorder(fmeComum.blocoBorder);
			jPanel_Desafios.add(t, null);
			jPanel_Desafios.add(jButton_DesafiosAdd, null);
			jPanel_Desafios.add(jButton_DesafiosIns, null);
			jPanel_Desafios.add(jButton_DesafiosDel, null);
			jPanel_Desafios.add(getJScrollPane_Desafios(), null);
		}
		return jPanel_Desafios;
	}

	public JScrollPane getJScrollPane_Desafios() {
		if (jScrollPane_Desafios == null) {
			jScrollPane_Desafios = new JScrollPane();
			jScrollPane_Desafios.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 210));
			// Calling the table getter here ties the scroll pane to the single lazily built table
			// instance.
			jScrollPane_Desafios.setViewportView(getJTable_Desafios());
		}
		return jScrollPane_Desafios;
	}

	public JTable getJTable_Desafios() {
		if (jTable_Desafios == null) {
			jTable_Desafios = new JTable_Tip(20);
			jTable_Desafios.setRowHeight(18);
		}
		return jTable_Desafios;
	}

	/**
	 * Each handler ignores the event details and only forwards the add, insert or delete request
	 * to CBData.Desafios.
	 */
	void jButton_DesafiosAdd_mouseClicked(MouseEvent e) { CBData.Desafios.on_add_row(); }
	void jButton_DesafiosIns_mouseClicked(MouseEvent e) { CBData.Desafios.on_ins_row(); }
	void jButton_DesafiosDel_mouseClicked(MouseEvent e) { CBData.Desafios.on_del_row(); }

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the print to 5 percent over the block width; a 740 pixel panel gives (int)(1.05 *
		// 740) = 777.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Desafios().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer names the promoter by reading the "nome" field of CBData.Promotor at print
		// time.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() { CBData.Desafios.Clear(); }
	/**
	 * Builds a group carrying only the page caption, with no checks added from the data.
	 */
	public CHValid_Grp validar_pg() { return new CHValid_Grp(fmeApp.Paginas.getCaption(tag)); }
}
