/*
 * Builds the financing page with two stacked blocks at fixed positions: a table for the financing
 * structure, and a free-text area describing the funding sources with a count label. Components
 * are created lazily and placed by pixel from fmeApp.width. Typing in the text area notifies
 * CBData.FinanTxt. Clearing, printing and validation go through the CBData objects and a CHPrint
 * handler that is created anew for each print.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_Financ extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Finan = null;
	private JScrollPane jScrollPane_Finan = null;
	private JTable jTable_Finan = null;

	private JPanel jPanel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;
	/**
	 * Public so code outside this page can reach it; here it is only created empty and aligned
	 * right.
	 */
	public JLabel jLabel_Count = null;

	String tag = "";

	public Frame_Financ() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 490 covers the description block, which starts at y 260 and is 220 tall, ending at
	 * 480, plus 10 pixels.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 490); }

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
			jLabel_Titulo = new LabelTitulo("FINANCIAMENTO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Finan(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Finan() {
		if (jPanel_Finan == null) {
			JLabel t = fmeComum.etiqueta("Estrutura de financiamento (valores em euros)", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_Finan = new JPanel();
			jPanel_Finan.setLayout(null);
			jPanel_Finan.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 200));
			jPanel_Finan.setBorder(fmeComum.blocoBorder);
			jPanel_Finan.add(t, null);
			jPanel_Finan.add(getJScrollPane_Finan(), null);
		}
		return jPanel_Finan;
	}

	public JScrollPane getJScrollPane_Finan() {
		if (jScrollPane_Finan == null) {
			jScrollPane_Finan = new JScrollPane();
			jScrollPane_Finan.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 150));
			jScrollPane_Finan.setViewportView(getJTable_Finan());
		}
		return jScrollPane_Finan;
	}

	public JTable getJTable_Finan() {
		if (jTable_Finan == null) {
			jTable_Finan = new JTable_Tip(20);
			jTable_Finan.setRowHeight(18);
		}
		return jTable_Finan;
	}

	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			JLabel t = fmeComum.etiqueta("Descrição das Fontes de Financiamento", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// Its right edge lands at fmeApp.width - 70 in block coordinates, 10 pixels inside the
			// block width of fmeApp.width - 60.
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 10, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 175));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			// Placed at y 260: the structure block above starts at 50 and is 200 tall, leaving a
			// 10 pixel gap.
			jPanel_Fundam.setBounds(new Rectangle(15, 260, fmeApp.width - 60, 220));
			jPanel_Fundam.setBorder(fmeComum.blocoBorder);
			jPanel_Fundam.add(t, null);
			jPanel_Fundam.add(jLabel_Count, null);
			jPanel_Fundam.add(jScrollPane_Fundam, null);
		}
		return jPanel_Fundam;
	}

	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = fmeComum.texto();
			// Fires on every key release, so CBData.FinanTxt is notified under the "texto" key
			// after each keystroke in the field.
			jTextArea_Fundam.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					CBData.FinanTxt.on_update("texto");
				}
			});
		}
		return jTextArea_Fundam;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is the structure block width times 1.05; both blocks share the same
		// width, so either would give the same value.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Finan().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Delegates page rendering to the handler built by the most recent print_page call.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.Finan.Clear();
		// CBData.QInv recalculates its project data right after the structure table is emptied, so
		// that calculation runs on the cleared state.
		CBData.QInv.calc_dados_projecto();
		CBData.FinanTxt.Clear();
		// Calls on_update with the same "texto" key the key listener uses, so the cleared text
		// goes through the same update path as typed text.
		CBData.FinanTxt.on_update("texto");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Only the text part is validated here; the structure table adds no checks to the group.
		grp.add_grp(CBData.FinanTxt.validar(null));
		return grp;
	}
}
