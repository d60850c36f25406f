/*
 * Shows the SNC balance sheet as one tall bordered block holding a scrollable table, and provides
 * printing, clearing and validation for it. print_page builds the CHPrint with header and footers
 * from the page caption and the promoter's name, and print then delegates to it, so print_page
 * must come first. Clearing empties CBData.Balanco_SNC. Validation adds no checks.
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

public class Frame_Balanco_SNC extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Balanco = null;
	private JScrollPane jScrollPane_Balanco_Fixed = null;
	private JTable jTable_Balanco_Fixed = null;

	String tag = "";

	public Frame_Balanco_SNC() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Reports 1280, the block's bottom at 50+1220 plus 10, while initialize makes the frame 1300
	 * high to hold the long table.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 1280); }

	private void initialize() {
		this.setSize(fmeApp.width - 35, 1300);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("BALANÇO (SNC)");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Balanco(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Balanco() {
		if (jPanel_Balanco == null) {
			JLabel t = fmeComum.etiqueta("Balanço - rubricas (SNC)", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_Balanco = new JPanel();
			jPanel_Balanco.setLayout(null);
			jPanel_Balanco.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 1220));
			jPanel_Balanco.setBorder(fmeComum.blocoBorder);
			jPanel_Balanco.add(t, null);
			jPanel_Balanco.add(getJScrollPane_Balanco_Fixed(), null);
		}
		return jPanel_Balanco;
	}

	public JScrollPane getJScrollPane_Balanco_Fixed() {
		if (jScrollPane_Balanco_Fixed == null) {
			jScrollPane_Balanco_Fixed = new JScrollPane();
			// 35+1175 ends at 1210, 10 pixels above the bottom of the 1220 high block.
			jScrollPane_Balanco_Fixed.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 1175));
			jScrollPane_Balanco_Fixed.setViewportView(getJTable_Balanco_Fixed());
		}
		return jScrollPane_Balanco_Fixed;
	}

	public JTable getJTable_Balanco_Fixed() {
		if (jTable_Balanco_Fixed == null) {
			jTable_Balanco_Fixed = new JTable_Tip(20);
			jTable_Balanco_Fixed.setRowHeight(18);
		}
		return jTable_Balanco_Fixed;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Uses a 1.1 factor rather than 1.05, e.g. a 940 wide block gives a target width of 1034.
		print_handler.scaleToWidth((int) (1.1 * getJPanel_Balanco().getWidth())); // as 64 linhas numa folha A4
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	/**
	 * Clearing empties the shared CBData.Balanco_SNC data, not just the table on screen.
	 */
	public void clear_page() { CBData.Balanco_SNC.Clear(); }
	/**
	 * No checks are added, so validating this page yields an empty group under its caption.
	 */
	public CHValid_Grp validar_pg() { return new CHValid_Grp(fmeApp.Paginas.getCaption(tag)); }
}
