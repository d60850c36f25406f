/*
 * Builds one page of a Swing form: an internal frame with a null layout whose absolutely
 * positioned panels hold a project's description, its responsible person, its calendar and
 * investment figures, and its economic-activity table. Each getter creates its widget on first
 * call and returns the same instance afterwards, and the constructor's call to initialize runs the
 * whole getter chain once through getJContentPane. set_params must supply the tag before
 * print_page or validar_pg, since both look up the page caption with it. print_page must run
 * before print, because print hands off to the handler that print_page creates. clear_page and
 * validar_pg act on CBData blocks and CBData_AreasTecno rather than on the widgets.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Proj_1 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew on each print_page call and read by print; it stays null until print_page has
	 * run once.
	 */
	CHPrint print_handler;
	
	/**
	 * Root panel, built once by getJContentPane; every other panel in this frame is added to it.
	 */
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	/**
	 * Text-less label used only for its border: at y 50 with height 425 it spans 50 to 475 and so
	 * outlines the four borderless project panels stacked at 50, 204, 264 and 364.
	 */
	private JLabel jLabel_Frame_DadosProj = null;
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Funcao = null;
	private JTextField jTextField_Funcao = null;
	private JLabel jLabel_Telemovel = null;
	private JTextField jTextField_Telemovel = null;
	private JLabel jLabel_Email = null;
	private JTextField jTextField_Email = null;
	private JPanel jPanel_Projecto_1 = null;
	private JLabel jLabel_Projecto = null;
	private JLabel jLabel_Designacao = null;
	private JTextField jTextField_Designacao = null;
	private JTable_Tip jTable_Tipologia = null;
	private JPanel jPanel_Calendar = null;
	private JLabel jLabel_Calendar = null;
	private JLabel jLabel_Inicio = null;
	private JFormattedTextField jTextField_Inicio = null;
	private JLabel jLabel_Fim = null;
	private JFormattedTextField jTextField_Fim = null;
	private JLabel jLabel_Meses = null;
	private JFormattedTextField jTextField_Meses = null;
	private JLabel jLabel_InvOutros = null;
	private JFormattedTextField jTextField_InvOutros = null;
	private JLabel jLabel_InvTotal = null;
	private JFormattedTextField jTextField_InvTotal = null;
	private JLabel jLabel_Eleg = null;
	private JFormattedTextField jTextField_Eleg = null;
	private JLabel jLabel_InvPessoal = null;
	private JFormattedTextField jTextField_InvPessoal = null;
	private JPanel jPanel_CAE = null;
	private JLabel jLabel_CAE = null;
	private JLabel jLabel_notaCAE = null;
	private JScrollPane jScrollPane_CAE = null;
	private JTable_Tip jTable_CAE = null;
	private JLabel jLabel_Acronimo = null;
	private JLabel jLabel_AreasTecno = null;
	public JLabel jLabel_OutrasAreas = null;
	private JTextField jTextField_Acronimo = null;
	private JScrollPane jScrollPane_AreasTecno = null;
	private JTable_Tip jTable_AreasTecno = null;

	private JPanel jPanel_Projecto_2 = null;
	private JScrollPane jScrollPane_OutrasAreas = null;
	private JTextArea jTextArea_OutrasAreas = null;
	private JPanel jPanel_Projecto_3 = null;
	private JLabel jLabel_Sintese_PT = null;
	private JScrollPane jScrollPane_Sintese_PT = null;
	private JTextArea jTextArea_Sintese_PT = null;
	private JPanel jPanel_Projecto_4 = null;
	private JLabel jLabel_Sintese_EN = null;
	private JScrollPane jScrollPane_Sintese_EN = null;
	private JTextArea jTextArea_Sintese_EN = null;

	/**
	 * Public and never assigned in this class, so other code must set it before clear_page runs,
	 * or the Clear call there throws a NullPointerException.
	 */
	public CBTabela_AreasTecno CBData_AreasTecno = null;

	/**
	 * Page key passed to fmeApp.Paginas.getCaption for the print header and the validation group
	 * title; it stays empty until set_params runs.
	 */
	String tag = "";
	
	/**
	 * This is the default constructor
	 */
	public Frame_Proj_1() {
		super();
		// Builds the complete component tree in the constructor, so every getter below returns a
		// ready widget from then on.
		initialize();
	}
	
	@Override
	public Dimension getSize(){
		return new Dimension(fmeApp.width-35,920);
	}

	public void set_params(String _tag, HashMap params) {
		// Only the tag is kept; the map argument is not read here.
		tag = _tag;
	}

	/**
	 * Sets the preferred size, then revalidates so an enclosing scroll pane or layout picks up the
	 * new size, and repaints to show it.
	 */
	public void x(Dimension d) {
		setPreferredSize(d);
		revalidate();
		repaint();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Stored size of 690 by 1950; getSize above returns its own dimensions whatever is set
		// here.
		this.setSize(690, 1950);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// A null layout places each child only by its setBounds rectangle, which is why every
		// component below gets explicit coordinates.
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		// Lifts the maximum size to Integer.MAX_VALUE on both axes so no container caps this
		// frame's size.
		this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy guard: the tree is built only once, so later calls return the same panel instead of
		// adding duplicate children.
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
			jLabel_Frame_DadosProj = new JLabel();
			jLabel_Frame_DadosProj.setBorder(fmeComum.blocoBorder);
			// Width fmeApp.width-60 matches all the section panels below, so the outline lines up
			// with their left and right edges.
			jLabel_Frame_DadosProj.setBounds(new Rectangle(15, 50, fmeApp.width-60, 425));
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(jLabel_Frame_DadosProj, null);
			// The panels are placed by bounds, not by the order they are added; vertically they
			// run Projecto_1 to 4 (50 to 464), Responsavel (485 to 585), Calendar (595 to 740) and
			// CAE (750 to 910), each 10 pixels below the one before.
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(getJPanel_Projecto_1(), null);
			jContentPane.add(getJPanel_Projecto_2(), null);
			jContentPane.add(getJPanel_Projecto_3(), null);
			jContentPane.add(getJPanel_Projecto_4(), null);
			jContentPane.add(getJPanel_Calendar(), null);
			jContentPane.add(getJPanel_CAE(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Responsavel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_Responsavel() {
		if (jPanel_Responsavel == null) {
			jLabel_Nome = new JLabel();
			// Labels sit in a left column at x 28 to 29 and a right column at x 375, on rows at y
			// 38 and 65; the fields created by the getters below line up on the same rows.
			jLabel_Nome.setBounds(new Rectangle(29, 38, 108, 18));
			jLabel_Nome.setText("Nome");
			jLabel_Funcao = new JLabel();
			jLabel_Funcao.setBounds(new Rectangle(28, 65, 108, 18));
			jLabel_Funcao.setText("Função no beneficiário");
			jLabel_Funcao.setHorizontalAlignment(javax.swing.JLabel.LEFT);
			jLabel_Telemovel = new JLabel();
			jLabel_Telemovel.setBounds(new Rectangle(375, 38, 70, 18));
			jLabel_Telemovel.setText("Telefone");
			jLabel_Telemovel.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_Email = new JLabel();
			jLabel_Email.setBounds(new Rectangle(375, 65, 70, 18));
			jLabel_Email.setText("E-Mail");
			jLabel_Email.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setText("Responsável pelo Projeto");
			jLabel_Responsavel.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Responsavel.setFont(fmeComum.letra_bold);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			// At y 485 this block begins 10 pixels below the 475 bottom edge of the project
			// outline; its 100-pixel height ends it at 585.
			jPanel_Responsavel.setBounds(new Rectangle(15, 485, fmeApp.width-60, 100));
			jPanel_Responsavel.setBorder(fmeComum.blocoBorder);
			jPanel_Responsavel.add(jLabel_Responsavel);
			jPanel_Responsavel.add(jLabel_Nome);
			jPanel_Responsavel.add(getJTextField_Nome());
			jPanel_Responsavel.add(jLabel_Funcao);
			jPanel_Responsavel.add(getJTextField_Funcao());
			jPanel_Responsavel.add(jLabel_Telemovel);
			jPanel_Responsavel.add(getJTextField_Telemovel());
			jPanel_Responsavel.add(jLabel_Email);
			jPanel_Responsavel.add(getJTextField_Email());
		}
		return jPanel_Responsavel;
	}

	/**
	 * This method initializes jTextField_Nome	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Nome() {
		// Created once and placed at x 138 so it starts just to the right of the 108-pixel-wide
		// Nome label at x 29; Funcao below uses the same x and width.
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(138, 38, 217, 18));
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Funcao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Funcao() {
		if (jTextField_Funcao == null) {
			jTextField_Funcao = new JTextField();
			jTextField_Funcao.setBounds(new Rectangle(138, 65, 217, 18));
		}
		return jTextField_Funcao;
	}

	/**
	 * This method initializes jTextField_Telemovel	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Telemovel() {
		if (jTextField_Telemovel == null) {
			jTextField_Telemovel = new JTextField();
			// Telefone and E-Mail fields start at x 450, just to the right of their right-aligned
			// labels, which run from 375 to 445.
			jTextField_Telemovel.setBounds(new Rectangle(450, 38, 175, 18));
		}
		return jTextField_Telemovel;
	}

	/**
	 * This method initializes jTextField_Email	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Email() {
		if (jTextField_Email == null) {
			jTextField_Email = new JTextField();
			jTextField_Email.setBounds(new Rectangle(450, 65, 175, 18));
		}
		return jTextField_Email;
	}

	/**
	 * This method initializes jPanel_Projecto_1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_1() {
		if (jPanel_Projecto_1 == null) {
			jLabel_AreasTecno = new JLabel();
			jLabel_AreasTecno.setBounds(new Rectangle(29, 92, 110, 18));
			jLabel_AreasTecno.setText("Áreas Tecnológicas");
			jLabel_AreasTecno.setFont(fmeComum.letra);
			jLabel_Acronimo = new JLabel();
			jLabel_Acronimo.setBounds(new Rectangle(29, 38, 63, 18));
			jLabel_Acronimo.setText("Acrónimo");
			jLabel_Acronimo.setFont(fmeComum.letra);
			jLabel_Designacao = new JLabel();
			jLabel_Designacao.setBounds(new Rectangle(29, 65, 110, 19));
			jLabel_Designacao.setText("Título");
			jLabel_Designacao.setFont(fmeComum.letra);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeComum.letra_bold);
			jPanel_Projecto_1 = new JPanel();
			jPanel_Projecto_1.setLayout(null);
			// No border of its own: this panel and the three below it sit inside the outline drawn
			// by jLabel_Frame_DadosProj, and their heights 154, 60, 100 and 100 stack from 50 to
			// 464.
			jPanel_Projecto_1.setBounds(new Rectangle(15, 50, fmeApp.width-60, 154));
			jPanel_Projecto_1.add(jLabel_Projecto);
			jPanel_Projecto_1.add(jLabel_Designacao);
			jPanel_Projecto_1.add(jLabel_Acronimo, null);
			jPanel_Projecto_1.add(jLabel_AreasTecno, null);
			jPanel_Projecto_1.add(getJTextField_Acronimo(), null);
			jPanel_Projecto_1.add(getJTextField_Designacao(), null);
			jPanel_Projecto_1.add(getJScrollPane_AreasTecno(), null);
		}
		return jPanel_Projecto_1;
	}
	/**
	 * This method initializes jPanel_Projecto_2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_2() {
		if (jPanel_Projecto_2 == null) {
			jLabel_OutrasAreas = new JLabel();
			jLabel_OutrasAreas.setBounds(new Rectangle(29, 5, 110, 31));
			// The HTML text breaks the label onto two lines, which is why its height is 31 instead
			// of the usual 18.
			jLabel_OutrasAreas.setText("<html>Outras Áreas Tecnol.<br>Quais?</html>");
			jLabel_OutrasAreas.setFont(fmeComum.letra);
			jLabel_OutrasAreas.setForeground(fmeComum.color_2);
			// This label is built here but not added to the panel below; the panel receives only
			// the Outras Areas label and its scroll pane.
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeComum.letra_bold);
			jPanel_Projecto_2 = new JPanel();
			jPanel_Projecto_2.setLayout(null);
			// Starts at y 204, which is Projecto_1's 50 plus its height of 154, so the two panels
			// touch.
			jPanel_Projecto_2.setBounds(new Rectangle(15, 204, fmeApp.width-60, 60));
			// Sets a name on the panel that code can look it up by; the same is done for panels 3
			// and 4.
			jPanel_Projecto_2.setName("proj2_texto");
			jPanel_Projecto_2.add(jLabel_OutrasAreas, null);
			jPanel_Projecto_2.add(getJScrollPane_OutrasAreas(), null);
		}
		return jPanel_Projecto_2;
	}
	/**
	 * This method initializes jPanel_Projecto_3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_3() {
		if (jPanel_Projecto_3 == null) {

			jLabel_Sintese_PT = new JLabel();
			jLabel_Sintese_PT.setBounds(new Rectangle(29, 5, 102, 18));
			jLabel_Sintese_PT.setText("Síntese (Português)");
			jLabel_Sintese_PT.setFont(fmeComum.letra);
			jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("Descrição e Tipologia do Projeto");
			jLabel_Projecto.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Projecto.setFont(fmeComum.letra_bold);

			jPanel_Projecto_3 = new JPanel();
			jPanel_Projecto_3.setLayout(null);
			// y 264 is 204 + 60, directly under Projecto_2.
			jPanel_Projecto_3.setBounds(new Rectangle(15, 264, fmeApp.width-60, 100));
			jPanel_Projecto_3.setName("proj3_texto");
			jPanel_Projecto_3.add(jLabel_Sintese_PT, null);
			jPanel_Projecto_3.add(getJScrollPane_Sintese_PT(), null);
		}
		return jPanel_Projecto_3;
	}
	/**
	 * This method initializes jPanel_Projecto_4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Projecto_4() {
		if (jPanel_Projecto_4 == null) {
			jLabel_Sintese_EN = new JLabel();
			jLabel_Sintese_EN.setBounds(new Rectangle(29, 5, 102, 18));
			jLabel_Sintese_EN.setText("Síntese (Inglês)");
			jLabel_Sintese_EN.setFont(fmeComum.letra);
			jPanel_Projecto_4 = new JPanel();
			jPanel_Projecto_4.setLayout(null);
			// y 364 is 264 + 100, leaving 11 pixels before the outline's bottom edge at 475.
			jPanel_Projecto_4.setBounds(new Rectangle(15, 364, fmeApp.width-60, 100));
			jPanel_Projecto_4.setName("proj4_texto");
			jPanel_Projecto_4.add(jLabel_Sintese_EN, null);
			jPanel_Projecto_4.add(getJScrollPane_Sintese_EN(), null);
		}
		return jPanel_Projecto_4;
	}
	/**
	 * This method initializes jTable_Tipologia	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_Tipologia() {
		if (jTable_Tipologia == null) {
			// The table is configured with fixed column widths and single-row selection, but no
			// panel in this frame adds it.
			jTable_Tipologia = new JTable_Tip(0);
			jTable_Tipologia.setRowHeight(18);
			jTable_Tipologia.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_Tipologia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tipologia;
	}
	/**
	 * This method initializes jTextField_Acronimo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Acronimo() {
		if (jTextField_Acronimo == null) {
			jTextField_Acronimo = new JTextField();
			// The Acronimo and Designacao fields start at x 141, to the right of the 110-pixel
			// labels at x 29, and so line up with the areas table below.
			jTextField_Acronimo.setBounds(new Rectangle(141, 38, 117, 18));
		}
		return jTextField_Acronimo;
	}
	/**
	 * This method initializes jTextField_Designacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJTextField_Designacao() {
		if (jTextField_Designacao == null) {
			jTextField_Designacao = new JTextField();
			jTextField_Designacao.setBounds(new Rectangle(141, 65, 624, 18));
		}
		return jTextField_Designacao;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_AreasTecno() {
		if (jScrollPane_AreasTecno == null) {
			jScrollPane_AreasTecno = new JScrollPane();
			// Spans y 92 to 150, inside Projecto_1's height of 154.
			jScrollPane_AreasTecno.setBounds(new Rectangle(141, 92, 624, 58));
			jScrollPane_AreasTecno.setViewportView(getJTable_AreasTecno());
			// Both scroll bars are switched off, so rows taller than the 58-pixel viewport are cut
			// off and the user cannot scroll to them.
			jScrollPane_AreasTecno.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_AreasTecno.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		}
		return jScrollPane_AreasTecno;
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	public JTable getJTable_AreasTecno() {
		if (jTable_AreasTecno == null) {
			// Same row height, resize mode and selection mode as the Tipologia table; only the
			// constructor argument differs.
			jTable_AreasTecno = new JTable_Tip(-1);
			jTable_AreasTecno.setRowHeight(18);
			jTable_AreasTecno.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
			jTable_AreasTecno.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_AreasTecno;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_OutrasAreas() {
		if (jScrollPane_OutrasAreas == null) {
			jScrollPane_OutrasAreas = new JScrollPane();
			jScrollPane_OutrasAreas.setBounds(new Rectangle(142, 5, 623, 50));
			// Under the panel's null layout this preferred size does not set the on-screen size;
			// the 623 by 50 bounds above do.
			jScrollPane_OutrasAreas.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_OutrasAreas.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_OutrasAreas.setViewportView(getJTextArea_OutrasAreas());
		}
		return jScrollPane_OutrasAreas;
	}
	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_OutrasAreas() {
		if (jTextArea_OutrasAreas == null) {
			jTextArea_OutrasAreas = new JTextArea();
			jTextArea_OutrasAreas.setLineWrap(true);
			jTextArea_OutrasAreas.setWrapStyleWord(true);
			jTextArea_OutrasAreas.setMargin(new java.awt.Insets(5,5,5,5));
			// Disabled, read-only, unfocusable and painted grey, so the user can't type here; any
			// text must be set through the public getter.
			jTextArea_OutrasAreas.setEnabled(false);
			jTextArea_OutrasAreas.setEditable(false);
			jTextArea_OutrasAreas.setFocusable(false);
			jTextArea_OutrasAreas.setBackground(new java.awt.Color(238,238,238));
		}
		return jTextArea_OutrasAreas;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Sintese_PT() {
		if (jScrollPane_Sintese_PT == null) {
			jScrollPane_Sintese_PT = new JScrollPane();
			// 88 pixels high inside a 100-pixel panel; the Sintese_EN pane below uses the same
			// bounds and policies.
			jScrollPane_Sintese_PT.setBounds(new Rectangle(142, 5, 623, 88));
			jScrollPane_Sintese_PT.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Sintese_PT.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Sintese_PT.setViewportView(getJTextArea_Sintese_PT());
		}
		return jScrollPane_Sintese_PT;
	}
	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Sintese_PT() {
		if (jTextArea_Sintese_PT == null) {
			jTextArea_Sintese_PT = new JTextArea();
			jTextArea_Sintese_PT.setLineWrap(true);
			jTextArea_Sintese_PT.setWrapStyleWord(true);
			jTextArea_Sintese_PT.setMargin(new java.awt.Insets(5,5,5,5));
		}
		return jTextArea_Sintese_PT;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane_Sintese_EN() {
		if (jScrollPane_Sintese_EN == null) {
			jScrollPane_Sintese_EN = new JScrollPane();
			jScrollPane_Sintese_EN.setBounds(new Rectangle(142, 5, 623, 88));
			jScrollPane_Sintese_EN.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_Sintese_EN.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Sintese_EN.setViewportView(getJTextArea_Sintese_EN());
		}
		return jScrollPane_Sintese_EN;
	}
	/**
	 * This method initializes jTextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJTextArea_Sintese_EN() {
		if (jTextArea_Sintese_EN == null) {
			jTextArea_Sintese_EN = new JTextArea();
			// Only the English text area is given fmeComum.letra; the Portuguese one keeps the
			// default JTextArea font.
			jTextArea_Sintese_EN.setFont(fmeComum.letra);
			jTextArea_Sintese_EN.setLineWrap(true);
			jTextArea_Sintese_EN.setWrapStyleWord(true);
			jTextArea_Sintese_EN.setMargin(new java.awt.Insets(5,5,5,5));
		}
		return jTextArea_Sintese_EN;
	}
	/**
	 * This method initializes jPanel_Calendar	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_Calendar() {
		if (jPanel_Calendar == null) {
			jLabel_Inicio = new JLabel();
			jLabel_Inicio.setBounds(new Rectangle(29, 38, 74, 18));
			jLabel_Inicio.setText("Data de Início");
			jLabel_Inicio.setFont(fmeComum.letra);
			jLabel_Fim = new JLabel();
			jLabel_Fim.setBounds(new Rectangle(29, 65, 72, 18));
			jLabel_Fim.setText("Data de Fim");
			jLabel_Fim.setFont(fmeComum.letra);
			jLabel_Meses = new JLabel();
			jLabel_Meses.setBounds(new Rectangle(29, 92, 58, 18));
			jLabel_Meses.setText("Nº meses");
			jLabel_Meses.setFont(fmeComum.letra);
			jLabel_InvTotal = new JLabel();
			jLabel_InvTotal.setBounds(new Rectangle(378, 63, 132, 18));
			jLabel_InvTotal.setText("Investimento Total");
			jLabel_InvTotal.setFont(fmeComum.letra);
			jLabel_Eleg = new JLabel();
			jLabel_Eleg.setBounds(new Rectangle(378, 38, 132, 18));
			jLabel_Eleg.setText("Investimento Elegível");
			jLabel_Eleg.setFont(fmeComum.letra);
			jLabel_InvOutros = new JLabel();
			jLabel_InvOutros.setBounds(new Rectangle(378, 113, 132, 18));
			jLabel_InvOutros.setText("Quadro de Investimentos");
			jLabel_InvOutros.setFont(fmeComum.letra);
			jLabel_InvPessoal = new JLabel();
			jLabel_InvPessoal.setBounds(new Rectangle(378, 88, 132, 18));
			jLabel_InvPessoal.setText("Despesas com Pessoal");
			jLabel_InvPessoal.setFont(fmeComum.letra);
			jLabel_Calendar = new JLabel();
			jLabel_Calendar.setText("Calendarização e Investimento");
			jLabel_Calendar.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_Calendar.setFont(fmeComum.letra_bold);
			jPanel_Calendar = new JPanel();
			jPanel_Calendar.setLayout(null);
			// Starts at 595, 10 pixels below the Responsavel block's bottom edge at 585, and ends
			// at 740.
			jPanel_Calendar.setBounds(new Rectangle(15, 595, fmeApp.width-60, 145));
			jPanel_Calendar.setBorder(fmeComum.blocoBorder);
			jPanel_Calendar.add(jLabel_Calendar);
			jPanel_Calendar.add(jLabel_Inicio);
			jPanel_Calendar.add(getJTextField_Inicio());
			jPanel_Calendar.add(jLabel_Fim);
			jPanel_Calendar.add(getJTextField_Fim());
			jPanel_Calendar.add(jLabel_Meses, null);
			jPanel_Calendar.add(getJTextField_Meses(), null);
			jPanel_Calendar.add(jLabel_InvTotal, null);
			jPanel_Calendar.add(getJTextField_InvTotal(), null);
			jPanel_Calendar.add(jLabel_InvOutros, null);
			jPanel_Calendar.add(getJTextField_InvOutros(), null);
			jPanel_Calendar.add(jLabel_Eleg, null);
			jPanel_Calendar.add(getJTextField_Eleg(), null);
			jPanel_Calendar.add(jLabel_InvPessoal, null);
			jPanel_Calendar.add(getJTextField_InvPessoal(), null);
			}
		return jPanel_Calendar;
	}
	/**
	 * This method initializes jTextField_Inicio	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Inicio() {
		if (jTextField_Inicio == null) {
			jTextField_Inicio = new JFormattedTextField();
			jTextField_Inicio.setBounds(new Rectangle(101, 38, 81, 18));
			// A JTextField fires an ActionEvent when Enter is pressed, so this triggers validation
			// of the start date on Enter, not on every keystroke.
			jTextField_Inicio.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Looks up the dt_inicio field in CBData.DadosProjecto and runs its vldOnline;
					// any exception, including a failed lookup, is caught and ignored, so the
					// field simply keeps its text.
					try{CBData.DadosProjecto.getByName("dt_inicio").vldOnline();}catch(Exception e1){}
				}
			});
		}
		return jTextField_Inicio;
	}
	/**
	 * This method initializes jTextField_Fim	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Fim() {
		if (jTextField_Fim == null) {
			jTextField_Fim = new JFormattedTextField();
			jTextField_Fim.setBounds(new Rectangle(101, 65, 81, 18));
		}
		return jTextField_Fim;
	}
	/**
	 * This method initializes jTextField_Meses	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Meses() {
		if (jTextField_Meses == null) {
			jTextField_Meses = new JFormattedTextField();
			jTextField_Meses.setBounds(new Rectangle(101, 92, 48, 18));
			// Read-only but still focusable; the user cannot type here, so its value has to be set
			// by code.
			jTextField_Meses.setEditable(false);
		}
		return jTextField_Meses;
	}
	/**
	 * This method initializes jTextField_InvTotal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvTotal() {
		if (jTextField_InvTotal == null) {
			jTextField_InvTotal = new JFormattedTextField();
			// The four investment fields are read-only, skipped by keyboard focus and
			// right-aligned, so their text must be set by code.
			jTextField_InvTotal.setEditable(false);
			jTextField_InvTotal.setFocusable(false);
			jTextField_InvTotal.setBounds(new Rectangle(509, 63, 118, 18));
			jTextField_InvTotal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		return jTextField_InvTotal;
	}
	/**
	 * This method initializes jTextField_Eleg	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_Eleg() {
		if (jTextField_Eleg == null) {
			jTextField_Eleg = new JFormattedTextField();
			jTextField_Eleg.setEditable(false);
			jTextField_Eleg.setFocusable(false);
			jTextField_Eleg.setBounds(new Rectangle(509, 38, 118, 18));
			jTextField_Eleg.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		return jTextField_Eleg;
	}
	/**
	 * This method initializes jTextField_InvOutros	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvOutros() {
		if (jTextField_InvOutros == null) {
			jTextField_InvOutros = new JFormattedTextField();
			jTextField_InvOutros.setEditable(false);
			jTextField_InvOutros.setFocusable(false);
			jTextField_InvOutros.setBounds(new Rectangle(509, 113, 118, 18));
			jTextField_InvOutros.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		return jTextField_InvOutros;
	}
	/**
	 * This method initializes jTextField_InvPessoal	
	 * 	
	 * @return javax.swing.JFormattedTextField	
	 */
	public JFormattedTextField getJTextField_InvPessoal() {
		if (jTextField_InvPessoal == null) {
			jTextField_InvPessoal = new JFormattedTextField();
			jTextField_InvPessoal.setEditable(false);
			jTextField_InvPessoal.setFocusable(false);
			jTextField_InvPessoal.setBounds(new Rectangle(509, 88, 118, 18));
			jTextField_InvPessoal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		}
		return jTextField_InvPessoal;
	}
	/**
	 * This method initializes jPanel_CAE	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanel_CAE() {
		if (jPanel_CAE == null) {
			jLabel_notaCAE = new JLabel();
			// y 137 is just under the CAE scroll pane, which runs from 36 to 36 + 101; right
			// alignment in a 301-pixel label ending at x 627 pushes the note to the right.
			jLabel_notaCAE.setBounds(new Rectangle(326, 137, 301, 18));
			jLabel_notaCAE.setText("(*) Peso das despesas elegíveis por CAE");
			jLabel_notaCAE.setHorizontalAlignment(javax.swing.JLabel.RIGHT);
			jLabel_notaCAE.setFont(fmeComum.letra_pequena);
			jLabel_CAE = new JLabel();
			jLabel_CAE.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_CAE.setText("Atividade(s) Económica(s) do Projeto");
			jLabel_CAE.setFont(fmeComum.letra_bold);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			// Starts at 750, 10 pixels below the Calendar panel's bottom edge at 740, and is 160
			// high, ending at 910.
			jPanel_CAE.setBounds(new Rectangle(15, 750, fmeApp.width-60, 160));
			jPanel_CAE.setBorder(fmeComum.blocoBorder);
			jPanel_CAE.add(jLabel_CAE, null);
			jPanel_CAE.add(jLabel_notaCAE, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	public JScrollPane getJScrollPane_CAE() {
		if (jScrollPane_CAE == null) {
			jScrollPane_CAE = new JScrollPane();
			// Width fmeApp.width-90 inside a panel of width fmeApp.width-60, starting at x 18,
			// leaves a 12-pixel right margin; for example, 1000 gives a 910-wide pane in a
			// 940-wide panel.
			jScrollPane_CAE.setBounds(new Rectangle(18, 36, fmeApp.width-90, 101));
			jScrollPane_CAE.setViewportView(getJTable_CAE());
			// With both scroll bars off, table rows beyond the 101-pixel viewport are cut off and
			// cannot be scrolled to.
			jScrollPane_CAE.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_CAE.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		}
		return jScrollPane_CAE;
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return JTable_Tip	
	 */
	public JTable_Tip getJTable_CAE() {
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip();
			jTable_CAE.setRowHeight(18);
			// Once the table is the scroll pane's viewport view, the viewport sizes and places it,
			// so these bounds do not set where it appears.
			jTable_CAE.setBounds(new Rectangle(18, 26, 610, 101));
		}
		return jTable_CAE;
	}
	public void print_page() {
		//
		// get based on tag
		//
		String caption = fmeApp.Paginas.getCaption(tag);
		
		//
		// Init variables
		//
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 5 percent wider than the CAE panel, leaving a side margin; a 940-pixel panel
		// gives a target width of 987, after the cast drops the fraction.
		print_handler.scaleToWidth((int)(jPanel_CAE.getWidth()*1.05));
		// Must be set after start, as must the header and footer fields below, so that the handler
		// holds these values when print_page runs.
		print_handler.margem_y = 50;

		//
		// Set Header and footer
		//
		print_handler.header = _lib.get_titulo(caption); 
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Takes the footer's promoter text from the nome field of CBData.Promotor, so that field
		// must exist when printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		//
		// Print
		//
		print_handler.print_page();
	}
	/**
	 * Printable callback: it delegates to the handler built by print_page, so calling it first
	 * throws a NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}
	public void clear_page() {
		// Clears the data blocks behind this page, not the Swing widgets; what the widgets then
		// show depends on those blocks.
		CBData.Responsavel.Clear();
		CBData.DadosProjecto.Clear();
		CBData.ProjCae.Clear();
		CBData_AreasTecno.Clear();
	}
	public CHValid_Grp validar_pg() {
		// Groups this page's validation results under the page caption found through tag.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// DadosProjecto is checked in two parts, with the Responsavel check between them, and each
		// result is added to the group in the order of these calls.
		grp.add_grp(CBData.DadosProjecto.validar_1(null));
		grp.add_grp(CBData.Responsavel.validar(null));
		grp.add_grp(CBData.DadosProjecto.validar_2(null));
		grp.add_grp(CBData.ProjCae.validar(null));
		
		// Returns the group with all four results added, including any that contain no errors.
		return grp;
	}
	
}
