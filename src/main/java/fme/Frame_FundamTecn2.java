/*
 * Builds one form page as a Swing internal frame: a sectors table, a read-only "other sectors"
 * text area, and two editable text areas (economic objectives and economic valorisation strategy),
 * each with a small right-aligned label above it. The lazy getters build all components when
 * initialize installs the content pane, and place them with absolute bounds computed from
 * fmeApp.width. Key releases in the two editable areas call CBData.FundamTecn2.on_update with a
 * field key, and clearing, validation and printing go through CBData and CHPrint. The caption
 * lookups in print_page and validar_pg use the tag given to set_params, and print relies on the
 * handler that print_page creates.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class Frame_FundamTecn2 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * A new handler is made on each print_page call; print uses whichever handler print_page made
	 * last.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JTable_Tip jTable_CaracObjProd = null;
	private JLabel jLabel_Frame_Sectores = null;
	private JPanel jPanel_Sectores_1 = null;
	private JLabel jLabel_Sectores = null;
	private JScrollPane jScrollPane_Sectores = null;
	private JTable_Tip jTable_Sectores = null;
	private JPanel jPanel_Sectores_2 = null;
	/**
	 * Assigned in both getJPanel_Sectores_1 and getJPanel_Sectores_2. Since getJContentPane builds
	 * panel 1 first, this field ends up holding the label added to jPanel_Sectores_2.
	 */
	public JLabel jLabel_OutrosSectores = null;
	private JScrollPane jScrollPane_OutrosSectores = null;
	private JTextArea jTextArea_OutrosSectores = null;
	private JPanel jPanel_ValorEcon = null;
	private JLabel jLabel_ValorEcon = null;
	private JScrollPane jScrollPane_ValorEcon = null;
	private JTextArea jTextArea_ValorEcon = null;
	/**
	 * Starts empty and sits 15 px above the top of the valorisation scroll pane; it is public so
	 * other code can set its text.
	 */
	public JLabel jLabel_ValorEcon_Count = null;
	private JPanel jPanel_ObjEcon = null;
	private JLabel jLabel_ObjEcon = null;
	private JScrollPane jScrollPane_ObjEcon = null;
	private JTextArea jTextArea_ObjEcon = null;
	/**
	 * Starts empty and sits 15 px above the top of the objectives scroll pane; it is public so
	 * other code can set its text.
	 */
	public JLabel jLabel_ObjEcon_Count = null;

		
	/**
	 * Empty until set_params runs; print_page and validar_pg pass it to fmeApp.Paginas.getCaption.
	 */
	String tag = "";
	
	/**
	 * This is the default constructor
	 */
	public Frame_FundamTecn2() {
		super();
		initialize();
	}

	/**
	 * Reports a height of 1025 even though initialize sets 2000, so callers of getSize see the
	 * page ending just below the valorisation block (610 + 405 = 1015). With fmeApp.width 1000,
	 * this returns 965 x 1025.
	 */
	public Dimension getSize(){
		return new Dimension(fmeApp.width-35, 1025);
	}
	
	/**
	 * Moves c up by v pixels and keeps x, width and height. A negative v moves it down. The
	 * component must already have its bounds set.
	 */
	void up_component(Component c, int v){		
		Rectangle r = c.getBounds();
		r.y -= v;
		c.setBounds(r);
	}
	
	/**
	 * Hides the title row and lifts the sectors frame and all four blocks by 30 px. There is no
	 * guard, so each further call lifts them another 30 px.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false);
			jLabel_PT2020.setVisible(false);
			up_component(jLabel_Frame_Sectores, 30);
			up_component(jPanel_Sectores_1, 30);
			up_component(jPanel_Sectores_2, 30);
			up_component(jPanel_ObjEcon, 30);
			up_component(jPanel_ValorEcon, 30);
	}
	
	/**
	 * Only the tag is kept; _params is not read.
	 */
	public void set_params(String _tag, HashMap _params){	
		tag = _tag;
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// setContentPane triggers getJContentPane, which builds the whole component tree before
		// the null layout is applied to it.
		this.setSize(fmeApp.width-35, 2000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(javax.swing.DebugGraphics.NONE_OPTION);
		this.setMaximumSize(new java.awt.Dimension(2147483647,2147483647));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. With a null layout, every child is placed by its own setBounds, so the order
		// of the add calls only affects painting overlap.
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
			jLabel_Frame_Sectores = new JLabel();
			jLabel_Frame_Sectores.setBorder(fmeComum.blocoBorder);
			// Spans y 50 to 290, so its border draws one frame around both sectors panels:
			// Sectores_1 covers 50 to 205 and Sectores_2 covers 205 to 290.
			jLabel_Frame_Sectores.setBounds(new Rectangle(15, 50, fmeApp.width-60, 240));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(jLabel_Frame_Sectores, null);
			jContentPane.add(getJPanel_Sectores_1(), null);
			jContentPane.add(getJPanel_Sectores_2(), null);
			jContentPane.add(getJPanel_ObjEcon(), null);
			jContentPane.add(getJPanel_ValorEcon(), null);
		}
		return jContentPane;
	}
	
	private JPanel getJPanel_Sectores_1(){
		if (jPanel_Sectores_1 == null) {
			jLabel_Sectores = new JLabel();
			jLabel_Sectores.setBounds(new java.awt.Rectangle(12,10,348,18));
			jLabel_Sectores.setText("Sectores de aplicação/mercados alvo da tecnologia");
			jLabel_Sectores.setFont(fmeComum.letra_bold);
			
			jLabel_OutrosSectores = new JLabel();
			jLabel_OutrosSectores.setBounds(new java.awt.Rectangle(16,160,134,18));
			jLabel_OutrosSectores.setText("Outros Sectores - Quais?");
			jLabel_OutrosSectores.setFont(fmeComum.letra);
			jLabel_OutrosSectores.setForeground(fmeComum.color_2);
			
			jPanel_Sectores_1 = new JPanel();
			jPanel_Sectores_1.setLayout(null);
			jPanel_Sectores_1.setName("Sectores_Quadro");
			// Ends at y 205, exactly where jPanel_Sectores_2 begins, and has no border of its own;
			// the frame label supplies it.
			jPanel_Sectores_1.setBounds(new Rectangle(15, 50, fmeApp.width-60, 155));
			jPanel_Sectores_1.add(jLabel_Sectores, null);
			jPanel_Sectores_1.add(getJScrollPane_Sectores(), null);
		}
		return jPanel_Sectores_1;
	}
	
	private JPanel getJPanel_Sectores_2(){
		if (jPanel_Sectores_2 == null) {
			jLabel_OutrosSectores = new JLabel();
			jLabel_OutrosSectores.setBounds(new java.awt.Rectangle(16,5,134,18));
			jLabel_OutrosSectores.setText("Outros Sectores - Quais?");
			jLabel_OutrosSectores.setFont(fmeComum.letra);
			jLabel_OutrosSectores.setForeground(fmeComum.color_2);
			
			jPanel_Sectores_2 = new JPanel();
			jPanel_Sectores_2.setLayout(null);
			jPanel_Sectores_2.setName("sectores_texto");
			jPanel_Sectores_2.setBounds(new Rectangle(15, 205, fmeApp.width-60, 85));
			jPanel_Sectores_2.add(jLabel_OutrosSectores, null);
			jPanel_Sectores_2.add(getJScrollPane_OutrosSectores(), null);
		}
		return jPanel_Sectores_2;
	}
	
	public JScrollPane getJScrollPane_Sectores() {
		if (jScrollPane_Sectores == null) {
			jScrollPane_Sectores = new JScrollPane();
			jScrollPane_Sectores.setName("Sectores_ScrollPane");
			// Bounds are set before the viewport view on the next line, because getJTable_Sectores
			// reads this pane's width, which is 350 at that point.
			jScrollPane_Sectores.setBounds(new Rectangle(16, 36, 350, 113));
			jScrollPane_Sectores.setViewportView(getJTable_Sectores());
			jScrollPane_Sectores.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// With both scroll bars disabled, rows that do not fit in the 113 px height cannot be
			// scrolled into view.
			jScrollPane_Sectores.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		return jScrollPane_Sectores;
	}
	
	public JTable getJTable_Sectores() {
		if (jTable_Sectores == null) {
			// This reads jScrollPane_Sectores, so the scroll pane must already exist when this
			// runs for the first time; getJScrollPane_Sectores guarantees that.
			jTable_Sectores = new JTable_Tip(0, jScrollPane_Sectores.getWidth());
			jTable_Sectores.setFont(fmeComum.letra);
			jTable_Sectores.setRowHeight(18);
			jTable_Sectores.setName("Sectores_Tabela");
			jTable_Sectores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Sectores.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Sectores;
	}
	
	private JScrollPane getJScrollPane_OutrosSectores() {
		if (jScrollPane_OutrosSectores == null) {
			jScrollPane_OutrosSectores = new JScrollPane();
			// Width fmeApp.width-90 inside a panel of width fmeApp.width-60 leaves a 16 px left
			// gap and a 14 px right gap.
			jScrollPane_OutrosSectores.setBounds(new Rectangle(16, 25, fmeApp.width-90, 50));
			jScrollPane_OutrosSectores.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_OutrosSectores.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_OutrosSectores.setViewportView(getJTextArea_OutrosSectores());
		}
		return jScrollPane_OutrosSectores;
	}

	public JTextArea getJTextArea_OutrosSectores() {
		if (jTextArea_OutrosSectores == null) {
			jTextArea_OutrosSectores = new JTextArea();
			jTextArea_OutrosSectores.setLineWrap(true);
			jTextArea_OutrosSectores.setWrapStyleWord(true);
			jTextArea_OutrosSectores.setMargin(new Insets(5,5,5,5));
			// Disabled, non-editable, non-focusable and grey, so the user cannot change it here;
			// its text must come from elsewhere.
			jTextArea_OutrosSectores.setEnabled(false);
			jTextArea_OutrosSectores.setEditable(false);
			jTextArea_OutrosSectores.setFocusable(false);
			jTextArea_OutrosSectores.setBackground(new java.awt.Color(238,238,238));
		}
		return jTextArea_OutrosSectores;
	}
	
	private JPanel getJPanel_ObjEcon(){
		if (jPanel_ObjEcon == null) {
			jLabel_ObjEcon = new JLabel();
			jLabel_ObjEcon.setBounds(new java.awt.Rectangle(12,10,616,18));
			jLabel_ObjEcon.setText("Descrição e fundamentação dos objetivos económicos a alcançar no projeto");
			jLabel_ObjEcon.setFont(fmeComum.letra_bold);
			
			jPanel_ObjEcon = new JPanel();
			jPanel_ObjEcon.setLayout(null);
			jPanel_ObjEcon.setBounds(new Rectangle(15, 300, fmeApp.width-60, 300));
			jPanel_ObjEcon.setBorder(fmeComum.blocoBorder);
			jPanel_ObjEcon.setName("obj_econ_texto");
			
			jLabel_ObjEcon_Count = new JLabel("");
			// x = panel width - 215 and y = 35 - 15 = 20. For example, fmeApp.width 1000 gives a
			// panel width of 940 and x = 725. This call also creates the scroll pane before it is
			// added below.
			jLabel_ObjEcon_Count.setBounds(new Rectangle(jPanel_ObjEcon.getWidth()-200-15, 
					getJScrollPane_ObjEcon().getY()-15, 200, 20));
			jLabel_ObjEcon_Count.setFont(fmeComum.letra_pequena);
			jLabel_ObjEcon_Count.setForeground(java.awt.Color.GRAY);
			jLabel_ObjEcon_Count.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			
			jPanel_ObjEcon.add(jLabel_ObjEcon, null);
			jPanel_ObjEcon.add(jLabel_ObjEcon_Count, null);
			jPanel_ObjEcon.add(getJScrollPane_ObjEcon(), null);
		}
		return jPanel_ObjEcon;
	}
	
	private JScrollPane getJScrollPane_ObjEcon() {
		if (jScrollPane_ObjEcon == null) {
			jScrollPane_ObjEcon = new JScrollPane();
			// It runs from y 35 to 285, inside the 300 px panel.
			jScrollPane_ObjEcon.setBounds(new Rectangle(15, 35, fmeApp.width-90, 250));
			jScrollPane_ObjEcon.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_ObjEcon.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_ObjEcon.setViewportView(getJTextArea_ObjEcon());
		}
		return jScrollPane_ObjEcon;
	}

	public JTextArea getJTextArea_ObjEcon() {
		if (jTextArea_ObjEcon == null) {
			jTextArea_ObjEcon = new JTextArea();
			jTextArea_ObjEcon.setLineWrap(true);
			jTextArea_ObjEcon.setWrapStyleWord(true);
			jTextArea_ObjEcon.setMargin(new Insets(5,5,5,5));
			
			// Only keyboard input reaches on_update. Text changed by code does not fire this
			// listener, which is why clear_page calls on_update itself.
			jTextArea_ObjEcon.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent arg0) {}
				public void keyReleased(KeyEvent arg0) {
					CBData.FundamTecn2.on_update("obj_econ");
				}	
				public void keyPressed(KeyEvent arg0) {}
			});
		}
		return jTextArea_ObjEcon;
	}
	
	private JPanel getJPanel_ValorEcon(){
		if (jPanel_ValorEcon == null) {
			jLabel_ValorEcon = new JLabel();
			jLabel_ValorEcon.setBounds(new java.awt.Rectangle(12,10,fmeApp.width-90,125));
			jLabel_ValorEcon.setText("<html><strong>Estratégia de Valorização Económica dos Resultados do Projeto, nomeadamente identificando os agentes que a protagonizam e mercados-alvo</strong>" +
					"<br>- Identificação da estratégia de introdução no mercado (mercados geográficos, segmentos alvo e posicionamento)" + 
					"<br>- Identificação dos canais críticos de acesso, existentes ou a desenvolver" +
					"<br>- Identificação das necessidades de investimento (produtivo) complementares" +
					"<br>- Referência aos principais riscos de natureza comercial e repetivas estratégias de mitigação" +
					"<br>- Restrições potenciais" + 
					"<br>- Criação de empresa (spin-off) ou aproveitamento de recursos existentes" +
					"<br>- Estratégia de proteção da propriedade intelectual sobre a forma de patentes ou outros conexos</html>");
			jLabel_ValorEcon.setFont(fmeComum.letra);
			
			jPanel_ValorEcon = new JPanel();
			jPanel_ValorEcon.setLayout(null);
			// It runs from y 610 to 1015, the last block on the page.
			jPanel_ValorEcon.setBounds(new Rectangle(15, 610, fmeApp.width-60, 405));
			jPanel_ValorEcon.setBorder(fmeComum.blocoBorder);
			jPanel_ValorEcon.setName("outras_idt_texto");
			
			jLabel_ValorEcon_Count = new JLabel("");
			// y = 140 - 15 = 125, which falls within the 10 to 135 span of the description label
			// above it.
			jLabel_ValorEcon_Count.setBounds(new Rectangle(jPanel_ValorEcon.getWidth()-200-15, 
					getJScrollPane_ValorEcon().getY()-15, 200, 20));
			jLabel_ValorEcon_Count.setFont(fmeComum.letra_pequena);
			jLabel_ValorEcon_Count.setForeground(java.awt.Color.GRAY);
			jLabel_ValorEcon_Count.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
			
			jPanel_ValorEcon.add(jLabel_ValorEcon, null);
			jPanel_ValorEcon.add(jLabel_ValorEcon_Count, null);
			jPanel_ValorEcon.add(getJScrollPane_ValorEcon(), null);
		}
		return jPanel_ValorEcon;
	}
	
	private JScrollPane getJScrollPane_ValorEcon() {
		if (jScrollPane_ValorEcon == null) {
			jScrollPane_ValorEcon = new JScrollPane();
			// No scroll-bar policy is set here, so the JScrollPane defaults apply.
			jScrollPane_ValorEcon.setBounds(new Rectangle(15, 140, fmeApp.width-90, 250));
			jScrollPane_ValorEcon.setPreferredSize(new java.awt.Dimension(250,250));
			jScrollPane_ValorEcon.setViewportView(getJTextArea_ValorEcon());
		}
		return jScrollPane_ValorEcon;

	}

	public JTextArea getJTextArea_ValorEcon() {
		if (jTextArea_ValorEcon == null) {
			jTextArea_ValorEcon = new JTextArea();
			jTextArea_ValorEcon.setLineWrap(true);
			jTextArea_ValorEcon.setWrapStyleWord(true);
			jTextArea_ValorEcon.setMargin(new Insets(5,5,5,5));
			
			jTextArea_ValorEcon.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent arg0) {}
				public void keyReleased(KeyEvent arg0) {
					// Uses the key "valor_econ", matching the second on_update call in clear_page.
					CBData.FundamTecn2.on_update("valor_econ");
				}	
				public void keyPressed(KeyEvent arg0) {}
			});
		}
		return jTextArea_ValorEcon;
	}

	/**
	 * The page is scaled to 1.05 times the objectives panel width; for example, a 940 px panel
	 * gives 987. The header, footer page text and promoter name are filled in before printing
	 * starts.
	 */
	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05*jPanel_ObjEcon.getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Works only after print_page has created print_handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);	
	}
	
	@Override
	public void clear_page() {
		// Sectores data is cleared as well as FundamTecn2, because this page shows both.
		CBData.Sectores.Clear();
		CBData.FundamTecn2.Clear();
		// Both fields are refreshed explicitly, since clearing the data does not go through the
		// key listeners.
		CBData.FundamTecn2.on_update("obj_econ");
		CBData.FundamTecn2.on_update("valor_econ");
	}

	@Override
	public CHValid_Grp validar_pg() {
		// The group is named by the page caption and gathers the Sectores check and the two
		// FundamTecn2 checks in that order.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Sectores.validar(null,""));
		grp.add_grp(CBData.FundamTecn2.validar_2(null));
		grp.add_grp(CBData.FundamTecn2.validar_3(null));
		return grp;
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
