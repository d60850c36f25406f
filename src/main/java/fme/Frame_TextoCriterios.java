/*
 * Shows one free-text page whose record is chosen by the tag given to set_params, and passes
 * typing, clearing and validation on to that record. The record is never kept in a field:
 * registo() looks it up in CBData by tag on each call, so until set_params runs every lookup uses
 * the empty tag. Each key release reports a change of the "texto" field, and clear_page clears the
 * record and reports the same field. print_page builds a fresh CHPrint that print then delegates
 * to, so print_page must run first.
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
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/** Página de texto livre; cada registo na configuração (a sua etiqueta) é uma página com o seu CBRegisto (CBRegisto_TextoCriterios). */
public class Frame_TextoCriterios extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	/**
	 * Created anew by each print_page and read by print, so it stays null until the first
	 * print_page.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Txt = null;
	private JLabel jLabel_Txt = null;
	private JScrollPane jScrollPane_Txt = null;
	private JTextArea jTextArea_Txt = null;
	/**
	 * Right-aligned at x 670 when fmeApp.width is 840; nothing in this class sets its text.
	 */
	public JLabel jLabel_Count = null;

	/**
	 * Empty until set_params; registo() and the caption lookups for title, printing and validation
	 * all key on it.
	 */
	String tag = "";

	public Frame_TextoCriterios() { initialize(); }
	public void set_params(String _tag, HashMap par) {
		tag = _tag;
		// jLabel_Txt already exists because the constructor builds the text panel, so the title
		// can be set here.
		jLabel_Txt.setText(_lib.get_titulo(fmeApp.Paginas.getCaption(tag)));
	}
	/**
	 * Reports a height of 560 rather than the 1000 given to setSize, enough for the text panel,
	 * which ends at y 550 (top 50 plus height 500).
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 560); }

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
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Txt(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Txt() {
		if (jPanel_Txt == null) {
			jLabel_Txt = fmeComum.etiqueta("", 12, 10, 560);
			jLabel_Txt.setFont(fmeComum.letra_bold);
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 10, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Txt = new JScrollPane();
			jScrollPane_Txt.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 450));
			jScrollPane_Txt.setViewportView(getJTextArea_Txt());

			jPanel_Txt = new JPanel();
			jPanel_Txt.setLayout(null);
			jPanel_Txt.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 500));
			jPanel_Txt.setBorder(fmeComum.blocoBorder);
			jPanel_Txt.add(jLabel_Txt, null);
			jPanel_Txt.add(jLabel_Count, null);
			jPanel_Txt.add(jScrollPane_Txt, null);
		}
		return jPanel_Txt;
	}

	CBRegisto registo() {
		// Looked up on each call, so the page always follows whatever handler CBData holds under
		// the tag at that moment.
		return (CBRegisto) CBData.getHandler(tag);
	}

	public JTextArea getJTextArea_Txt() {
		if (jTextArea_Txt == null) {
			jTextArea_Txt = fmeComum.texto();
			jTextArea_Txt.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Fires after every released key, including keys that change no text, such as
					// arrows.
					registo().on_update("texto");
				}
			});
		}
		return jTextArea_Txt;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// With fmeApp.width 840 the panel is 780 wide, so the page is scaled to 819.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Txt().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		registo().Clear();
		// Reports the cleared field the same way a keystroke does.
		registo().on_update("texto");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// The cast requires the tag's handler to be a CBRegisto_TextoCriterios; Frame_Texto1B_1
		// replaces this method with its own checks.
		grp.add_grp(((CBRegisto_TextoCriterios) registo()).validar(null));
		return grp;
	}
}
