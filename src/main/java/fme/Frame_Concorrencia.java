/*
 * Shows two bordered blocks, the company's own brands with insert and delete row buttons and the
 * main brands of the business area, each a scrollable table. Button clicks reach the frame through
 * adapter classes and are passed on to CBData.MarcasProprias. Printing needs print_page before
 * print, since print uses the CHPrint that print_page creates. Clearing and validation cover
 * CBData.MarcasProprias and CBData.MarcasOutras.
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

public class Frame_Concorrencia extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_MarcasProprias = null;
	private JButton jButton_MarcasPropriasIns = null;
	private JButton jButton_MarcasPropriasDel = null;
	private JScrollPane jScrollPane_MarcasProprias = null;
	private JTable jTable_MarcasProprias = null;

	private JPanel jPanel_MarcasOutras = null;
	private JScrollPane jScrollPane_MarcasOutras = null;
	private JTable jTable_MarcasOutras = null;

	String tag = "";

	public Frame_Concorrencia() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * The height of 400 is the second block's bottom, 220+170, plus 10.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 400); }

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
			jLabel_Titulo = new LabelTitulo("CONCORRÊNCIA");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_MarcasProprias(), null);
			jContentPane.add(getJPanel_MarcasOutras(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_MarcasProprias() {
		if (jPanel_MarcasProprias == null) {
			JLabel t = fmeComum.etiqueta("Marcas Próprias", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// The insert and delete buttons sit 35 pixels apart near the block's right edge, at
			// y=8 level with the block title.
			jButton_MarcasPropriasIns = fmeComum.botao(fmeComum.inserirLinha, "Inserir linha", fmeApp.width - 140, 8);
			// The adapter calls jButton_MarcasPropriasIns_mouseClicked on this frame; the delete
			// button's adapter likewise calls jButton_MarcasPropriasDel_mouseClicked.
			jButton_MarcasPropriasIns.addMouseListener(new Frame_Concorrencia_jButton_MarcasPropriasIns_mouseAdapter(this));
			jButton_MarcasPropriasDel = fmeComum.botao(fmeComum.apagarLinha, "Apagar linha", fmeApp.width - 105, 8);
			jButton_MarcasPropriasDel.addMouseListener(new Frame_Concorrencia_jButton_MarcasPropriasDel_mouseAdapter(this));

			jPanel_MarcasProprias = new JPanel();
			jPanel_MarcasProprias.setLayout(null);
			// This block spans y=50 to 210, leaving a 10 pixel gap before the second block at 220.
			jPanel_MarcasProprias.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 160));
			jPanel_MarcasProprias.setBorder(fmeComum.blocoBorder);
			jPanel_MarcasProprias.add(t, null);
			jPanel_MarcasProprias.add(jButton_MarcasPropriasIns, null);
			jPanel_MarcasProprias.add(jButton_MarcasPropriasDel, null);
			jPanel_MarcasProprias.add(getJScrollPane_MarcasProprias(), null);
		}
		return jPanel_MarcasProprias;
	}

	public JScrollPane getJScrollPane_MarcasProprias() {
		if (jScrollPane_MarcasProprias == null) {
			jScrollPane_MarcasProprias = new JScrollPane();
			// 35+115 leaves 10 pixels under the table inside the 160 high block.
			jScrollPane_MarcasProprias.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 115));
			jScrollPane_MarcasProprias.setViewportView(getJTable_MarcasProprias());
		}
		return jScrollPane_MarcasProprias;
	}

	public JTable getJTable_MarcasProprias() {
		if (jTable_MarcasProprias == null) {
			jTable_MarcasProprias = new JTable_Tip(20);
			jTable_MarcasProprias.setRowHeight(18);
		}
		return jTable_MarcasProprias;
	}

	private JPanel getJPanel_MarcasOutras() {
		if (jPanel_MarcasOutras == null) {
			JLabel t = fmeComum.etiqueta("Principais marcas da área de negócio", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_MarcasOutras = new JPanel();
			jPanel_MarcasOutras.setLayout(null);
			jPanel_MarcasOutras.setBounds(new Rectangle(15, 220, fmeApp.width - 60, 170));
			jPanel_MarcasOutras.setBorder(fmeComum.blocoBorder);
			jPanel_MarcasOutras.add(t, null);
			jPanel_MarcasOutras.add(getJScrollPane_MarcasOutras(), null);
		}
		return jPanel_MarcasOutras;
	}

	public JScrollPane getJScrollPane_MarcasOutras() {
		if (jScrollPane_MarcasOutras == null) {
			jScrollPane_MarcasOutras = new JScrollPane();
			// 35+125 leaves 10 pixels under the table inside the 170 high block.
			jScrollPane_MarcasOutras.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 125));
			jScrollPane_MarcasOutras.setViewportView(getJTable_MarcasOutras());
		}
		return jScrollPane_MarcasOutras;
	}

	public JTable getJTable_MarcasOutras() {
		if (jTable_MarcasOutras == null) {
			jTable_MarcasOutras = new JTable_Tip(45);
			jTable_MarcasOutras.setRowHeight(18);
		}
		return jTable_MarcasOutras;
	}

	/**
	 * Row insertion and deletion are handled by CBData.MarcasProprias; only the own-brands table
	 * has these buttons.
	 */
	void jButton_MarcasPropriasIns_mouseClicked(MouseEvent e) { CBData.MarcasProprias.on_ins_row(); }
	void jButton_MarcasPropriasDel_mouseClicked(MouseEvent e) { CBData.MarcasProprias.on_del_row(); }

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Both blocks are fmeApp.width-60 wide, so the first one serves as the width reference,
		// e.g. 940 gives a target of 987.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_MarcasProprias().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		// Clears both tables' data, own brands first.
		CBData.MarcasProprias.Clear();
		CBData.MarcasOutras.Clear();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Both tables are validated with an empty suffix, so their messages carry no extra label.
		grp.add_grp(CBData.MarcasProprias.validar(null, ""));
		grp.add_grp(CBData.MarcasOutras.validar(null, ""));
		return grp;
	}
}
