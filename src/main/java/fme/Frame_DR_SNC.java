/*
 * Shows the SNC income statement as one bordered block with a scrollable table, with amounts in
 * euros. print_page sets up a CHPrint with the caption-based header and page footer, the title and
 * the promoter's name, and print delegates to it, so print_page must run first. Clearing empties
 * CBData.DR_SNC. Validation adds no checks.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Frame_DR_SNC extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_DR_SNC = null;
	private JScrollPane jScrollPane_DR_SNC = null;
	private JTable jTable_DR_SNC = null;

	String tag = "";

	public Frame_DR_SNC() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * The height of 300 is the block's bottom edge, 50+240, plus 10.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 300); }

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
			jLabel_Titulo = new LabelTitulo("DEMONSTRAÇÃO DE RESULTADOS (SNC)");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_DR_SNC(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_DR_SNC() {
		if (jPanel_DR_SNC == null) {
			JLabel t = fmeComum.etiqueta("Demonstração de resultados (valores em euros)", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_DR_SNC = new JPanel();
			jPanel_DR_SNC.setLayout(null);
			jPanel_DR_SNC.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 240));
			jPanel_DR_SNC.setBorder(fmeComum.blocoBorder);
			jPanel_DR_SNC.add(t, null);
			jPanel_DR_SNC.add(getJScrollPane_DR_SNC(), null);
		}
		return jPanel_DR_SNC;
	}

	public JScrollPane getJScrollPane_DR_SNC() {
		if (jScrollPane_DR_SNC == null) {
			jScrollPane_DR_SNC = new JScrollPane();
			// 35+195 leaves 10 pixels under the scroll pane inside the 240 high block.
			jScrollPane_DR_SNC.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 195));
			jScrollPane_DR_SNC.setViewportView(getJTable_DR_SNC());
		}
		return jScrollPane_DR_SNC;
	}

	public JTable getJTable_DR_SNC() {
		if (jTable_DR_SNC == null) {
			jTable_DR_SNC = new JTable_Tip(20);
			jTable_DR_SNC.setRowHeight(18);
		}
		return jTable_DR_SNC;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Target print width is 1.05 times the block width, e.g. 940 becomes 987.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_DR_SNC().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	/**
	 * Clearing acts on the shared CBData.DR_SNC data.
	 */
	public void clear_page() { CBData.DR_SNC.Clear(); }
	/**
	 * No checks are added, so the group returned holds only this page's caption.
	 */
	public CHValid_Grp validar_pg() { return new CHValid_Grp(fmeApp.Paginas.getCaption(tag)); }
}
